/*
 * Holds a Clock and decides whether a Firebase installation entry needs a new auth token.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class PatternHolder {
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");
    public static PatternHolder instance;
    public final com.google.firebase.installations.time.Clock store;

    public PatternHolder(com.google.firebase.installations.time.Clock composeAudioUtils) {
        this.store = composeAudioUtils;
    }

    public final boolean isExpired(com.google.firebase.installations.local.PersistedInstallationEntry aVar) {
        if (TextUtils.isEmpty(aVar.getAuthToken())) {
            return true;
        }
        // An entry counts as expired if its token is missing or has under an hour left. Example:
        // created at 1000 s with a 3600 s lifetime, it ends at 4600 and counts as expired once the
        // current time passes 1000.
        return aVar.getTokenCreationEpochInSecs() + aVar.getExpiresInSecs() < (System.currentTimeMillis() / 1000) + 3600;
    }
}
