/*
 * Captures a modifier, a callback, an enabled flag and an optional resource id, and on each invoke
 * with a composer emits the chat view section with them. The change mask is only cast-checked, and
 * flags always come from the constant 1. The last constructor argument is not kept.
 */
package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.ChatViewUiKt;

import kotlin.Unit;

public final class ChatViewComposable implements ComposeLambda3 {
    public final androidx.compose.ui.b modifier;
    public final Producer callback;
    public final boolean enabled;
    public final Integer resId;

    public ChatViewComposable(androidx.compose.ui.b modifier, Producer callback, boolean enabled, Integer resId, int i) {
        this.modifier = modifier;
        this.callback = callback;
        this.enabled = enabled;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = ComposeHashUtils.updateChangedFlags(1);
        ChatViewUiKt.ChatViewSection(this.modifier, this.callback, this.enabled, this.resId, composer, flags);
        return Unit.INSTANCE;
    }
}
