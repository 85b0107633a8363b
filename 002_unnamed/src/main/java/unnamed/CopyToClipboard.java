/*
 * Click action that puts the text on the system clipboard as plain text, then sets the captured
 * state to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;

public final class CopyToClipboard implements Function0 {
    public final Context context;
    public final String text;
    public final MutableState expanded;

    public CopyToClipboard(Context context, String str, MutableState composeModifier) {
        this.context = context;
        this.text = str;
        this.expanded = composeModifier;
    }

    @Override
    public final Object invoke() {
        Object systemService = this.context.getSystemService("clipboard");
        // Throws NullPointerException here, before the cast, if no clipboard service is returned.
        systemService.getClass();
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("", this.text));
        // This runs only after the copy succeeds, so a failure leaves the state unchanged.
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
