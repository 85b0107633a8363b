/*
 * Recomposition lambda that calls `ChatListScreen` again with the view model, title and two
 * callbacks captured at construction.
 */
package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.ChatListUiKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatListViewModel;

import kotlin.Unit;

public final class ChatListContent implements ComposeLambda3 {
    public final String title;
    public final ComposeLambda3 onBack;
    public final ComposeLambda3 onAction;
    public final ChatListViewModel viewModel;

    /**
     * The trailing int is not stored.
     */
    public ChatListContent(final ChatListViewModel viewModel, final String title, final ComposeLambda3 onBack, final ComposeLambda3 onAction, final int n) {
        this.viewModel = viewModel;
        this.title = title;
        this.onBack = onBack;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The flags are always derived from the constant 1, not from the int passed in, which is
        // read and then discarded.
        final int changedFlags = ComposeHashUtils.updateChangedFlags(1);
        ChatListUiKt.ChatListScreen(this.viewModel, this.title, this.onBack, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
