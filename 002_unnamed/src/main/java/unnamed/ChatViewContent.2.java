package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.evrizo.mobile.android.ui.chat.compose.MessageListItem;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;

import java.util.List;

import kotlin.Unit;

/**
 * Adds the message rows to a lazy list; adds no rows while the messages state holds null.
 */
public final class ChatViewContent implements UnaryFunction {
    public final ThemeState $messagesState;
    public final ActionHandler $onAction;
    public final Producer $roomDataProducer;
    public final ChatViewViewModel $viewModel;
    public final List items;
    public final ThemeState messagesState;
    public final androidx.compose.ui.b modifier;
    public final Producer onItemClick;
    public final UnaryFunction onSelect;
    public final androidx.compose.foundation.lazy.b scope;
    public final UnaryFunction onMessageAction;
    public final ThemeState dateState;
    public final ThemeState roomState;

    /**
     * Argument order differs from the order MessageListItem expects; fields are re-ordered when
     * passed on, so positions must match both signatures.
     */
    public ChatViewContent(ComposeModifier composeModifier, ChatViewViewModel chatViewViewModel, androidx.compose.ui.b modifier, Producer producer, List list, UnaryFunction unaryFunction, ActionHandler actionHandler, androidx.compose.foundation.lazy.b listState, UnaryFunction unaryFunction2, Producer producer2, ComposeModifier composeModifier2, ComposeModifier composeModifier3, ComposeModifier composeModifier4) {
        this.$messagesState = composeModifier;
        this.$viewModel = chatViewViewModel;
        this.modifier = modifier;
        this.onItemClick = producer;
        this.items = list;
        this.onSelect = unaryFunction;
        this.$onAction = actionHandler;
        this.scope = listState;
        this.onMessageAction = unaryFunction2;
        this.$roomDataProducer = producer2;
        this.messagesState = composeModifier2;
        this.dateState = composeModifier3;
        this.roomState = composeModifier4;
    }

    public final Object invoke(Object obj) {
        LazyItemsBuilder builder = (LazyItemsBuilder) obj;
        builder.getClass();
        ThemeState themeState = this.$messagesState;
        if (((List) themeState.getValue()) != null) {
            List list = (List) themeState.getValue();
            // The value is read a second time; a null here throws instead of adding rows.
            list.getClass();
            ItemKeyLambda keyLambda = new ItemKeyLambda(1);
            // The row count is fixed from this list at build time.
            int size = list.size();
            // Keys and content types index the same list instance as the rows, so positions line
            // up; a different list would misalign them.
            ItemKeyFunction keyFunction = new ItemKeyFunction(keyLambda, list);
            DispatchFunction4 contentType = new DispatchFunction4(list, 1);
            // The messages state itself is passed on, so each row can read the current list.
            MessageListItem messageListItem = new MessageListItem(list, this.$viewModel, this.modifier, this.onItemClick, this.items, themeState, this.onSelect, this.$onAction, this.scope, this.onMessageAction, this.$roomDataProducer, this.messagesState, this.dateState, this.roomState);
            builder.items(size, keyFunction, contentType, new ComposableLambdaImpl(2039820996, messageListItem, true));
        }
        return Unit.INSTANCE;
    }
}
