/*
 * Composable callback that calls ChatViewUiKt.LazyMessageList with the list state and content
 * producer it captured.
 */
package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.ChatViewUiKt;

import kotlin.Unit;

public final class ChatViewLazyLambda implements ComposableFunction {
    public final androidx.compose.foundation.lazy.b listState;
    public final Producer content;
    public final int changed;

    public ChatViewLazyLambda(androidx.compose.foundation.lazy.b listState, Producer content, int changed) {
        this.listState = listState;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();

        // Sets the lowest bit of the stored flags before updating them, so a stored value of 6 is
        // passed in as 7.
        int updatedChanged = ComposeHashUtils.updateChangedFlags(changed | 1);

        // Call the composable LazyMessageList(listState, content, updatedChanged)
        ChatViewUiKt.LazyMessageList(listState, content, composer, updatedChanged);

        return Unit.INSTANCE;
    }
}
