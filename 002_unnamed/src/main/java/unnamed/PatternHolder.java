package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class PatternHolder {
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");
    public static PatternHolder instance;
    public final ComposeAudioUtils store;

    public PatternHolder(ComposeAudioUtils composeAudioUtils) {
        this.store = composeAudioUtils;
    }

    public final boolean isExpired(com.google.firebase.installations.local.a aVar) {
        if (TextUtils.isEmpty(aVar.d)) {
            return true;
        }
        return aVar.f + aVar.g < (System.currentTimeMillis() / 1000) + 3600;
    }
}
