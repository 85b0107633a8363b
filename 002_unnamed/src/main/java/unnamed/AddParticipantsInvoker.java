/*
 * Adapts a two-argument composable callback to the add-participants screen: the constructor stores
 * the view model and four callbacks, and each invoke call passes them, together with the composer
 * it receives, to AddParticipantsViewUi and returns Unit.
 */
package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.AddParticipantsViewUiKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewModel;

import kotlin.Unit;

public final class AddParticipantsInvoker implements ComposeLambda3 {
    public final ChatViewModel viewModel;
    public final Producer onCancel;
    public final Producer onSelect;
    public final Producer onConfirm;
    public final Producer onRetry;

    /**
     * The trailing int argument is accepted but never stored or read.
     */
    public AddParticipantsInvoker(ChatViewModel viewModel, Producer onCancel, Producer onSelect, Producer onConfirm, Producer onRetry, int x) {
        this.viewModel = viewModel;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
    }


    @Override
    public final Object invoke(Object c, Object l)
    {
        ComposerHandle composer = (ComposerHandle) c;
        ((Integer)l).getClass();

        // The second argument must be a non-null Integer, since the cast and getClass throw
        // otherwise, but its value is not used; the flags passed on come from updateFlags(1).
        int newVal = ComposeHashUtils.updateFlags(1);
        AddParticipantsViewUiKt.AddParticipantsViewUi(viewModel, onCancel, onSelect, onConfirm, onRetry, composer, newVal);
        return Unit.INSTANCE;
    }
}
