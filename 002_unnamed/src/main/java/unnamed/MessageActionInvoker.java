/*
 * Captures every argument of a message bubble render and replays them on each invoke with the
 * composer it is given.
 */
package unnamed;

import com.evrizo.mobile.android.chat.data.MessageWrapper;
import com.evrizo.mobile.android.ui.chat.ui.MessageBubble;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;

import kotlin.Unit;

public final class MessageActionInvoker implements ComposeLambda3 {
    public final ChatViewViewModel viewModel;
    public final boolean enabled;
    public final MessageWrapper message;
    public final UnaryFunction onLongPress;
    public final boolean selected;
    public final UnaryFunction onTap;
    public final boolean expanded;
    public final boolean highlighted;
    public final Producer producer;

    public MessageActionInvoker(ChatViewViewModel viewModel, boolean enabled, MessageWrapper message, UnaryFunction onLongPress, boolean selected, UnaryFunction onTap, boolean expanded, boolean highlighted, Producer producer, int i) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.message = message;
        this.onLongPress = onLongPress;
        this.selected = selected;
        this.onTap = onTap;
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.producer = producer;
    }

    @Override // unnamed.ComposeLambda3
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = ComposeHashUtils.updateChangedFlags(1);
        // Fields are passed in constructor order, followed by the composer and the computed flags.
        MessageBubble.render(this.viewModel, this.enabled, this.message, this.onLongPress, this.selected, this.onTap, this.expanded, this.highlighted, this.producer, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
