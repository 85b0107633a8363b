/*
 * Two lambdas share this class, and the constructor picks which one an instance is. The first
 * constructor fills the seven top-bar fields and nulls the rest. The second fills the thirteen
 * list fields and nulls the top-bar ones. So an instance only works with the invoke that matches
 * its constructor. invoke(composer, flags) emits a row node padded by 2 and vertically centred,
 * picks a content alpha from the theme, then hands the top-bar fields to ScreenContentLambda.
 * invoke(builder) sizes the lazy list from the messages state and gives each item a
 * MessageListItem as its content.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.evrizo.mobile.android.ui.chat.compose.MessageListItem;
import java.util.List;

/**
 * The chat view's top bar row (invoke with a composer) and, as a UnaryFunction, the message rows
 * of its lazy list; adds no rows while the messages state holds null.
 */
public final class ChatViewContent implements ComposeLambda3, UnaryFunction {
    /**
     * The fields from here to subtitleState are set only by the top-bar constructor and are null
     * in list instances.
     */
    public final ClickAction onClick;
    public final ComposeModifier isLoading;
    public final TitleState titleState;
    public final MoreAction onMore;
    public final ChatViewViewModel viewModel;
    public final ComposeModifier onBack;
    public final ComposeModifier subtitleState;

    public ChatViewContent(TitleState titleState, ComposeModifier subtitleState, ClickAction onClick, ComposeModifier onBack, MoreAction onMore, ChatViewViewModel viewModel, ComposeModifier isLoading) {
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.onClick = onClick;
        this.onBack = onBack;
        this.onMore = onMore;
        this.viewModel = viewModel;
        this.isLoading = isLoading;
        // A final field must be assigned in every constructor, so top-bar instances set each list
        // field to null explicitly.
        this.$messagesState = null;
        this.$onAction = null;
        this.$roomDataProducer = null;
        this.$viewModel = null;
        this.items = null;
        this.messagesState = null;
        this.modifier = null;
        this.onItemClick = null;
        this.onSelect = null;
        this.scope = null;
        this.onMessageAction = null;
        this.dateState = null;
        this.roomState = null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs only if the composer agrees, given bit 0 of the flags and whether the low
        // two bits differ from 2. Otherwise the else branch skips to the group end and the earlier
        // output stays in place.
        if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
            androidx.compose.ui.b modifier = MetadataUtil.padding(androidx.compose.ui.b.a.b, 2.0F);
            LayoutMeasurePolicy measurePolicy = ComposeLayouts.rowMeasurePolicy(Arrangements.Start, Alignments.Companion.CenterVertically, composer, 48);
            // The composite key hash is taken before the node starts so that it can be stored in
            // the node's key-hash slot below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHash());
            RecomposeScope currentRecomposeScope = composer.getCurrentRecomposeScope();
            androidx.compose.ui.b modifierEval = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.q.getClass();
            Provider constructor = ComposeUiNode.Companion.b;
            // A node can only be emitted with an applier present. The trailing throw null ends
            // this branch even if the helper returns.
            if (composer.getApplier() == null) {
                ComposeSlots.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion the node is built from the constructor provider; on recomposition
            // the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, recompose scope, key hash, an init step and the evaluated
            // modifier are written in this order, all between startReusableNode and endNode.
            ComposeSlots.set(composer, ComposeUiNode.Companion.e, measurePolicy);
            ComposeSlots.set(composer, ComposeUiNode.Companion.d, currentRecomposeScope);
            Integer currentCompositeKeyHash = hashCode;
            ComposeSlots.set(composer, ComposeUiNode.Companion.f, currentCompositeKeyHash);
            ComposeSlots.init(composer, ComposeUiNode.Companion.g);
            ComposeSlots.set(composer, ComposeUiNode.Companion.c, modifierEval);
            AlphaProvider alphaProvider = ContentAlphaLocals.LocalAlpha;
            long value = ((ColorValue) composer.consume(ColorLocals.LocalContentColor)).value;
            ThemeValue theme = (ThemeValue) composer.consume(ThemeLocals.LocalTheme);
            // The alpha depends on how the content colour sits against the theme. On a dark theme
            // a luminance above 0.5 selects 0.74; on a light theme a luminance below 0.5 does. For
            // example, white content (luminance 1) on a dark theme gets 0.74, and the same white
            // on a light theme gets 0.6.
            boolean isLight = theme.isDark() ? MetadataUtil.luminance(value) > 0.5 : MetadataUtil.luminance(value) < 0.5;
            float contentAlpha = isLight ? 0.74F : 0.6F;
            // The title row's content composes inside this provider, so every child reading the
            // alpha local sees the value chosen above.
            ProvideLocals.provide(alphaProvider.with(contentAlpha),
                    ComposableLambdas.composableLambda(1384371553, new ScreenContentLambda(titleState, subtitleState, onClick, onBack, onMore, viewModel, isLoading), composer),
                    composer, 56);
            // Closes the row node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The fields from here to roomState are set only by the list constructor and are null in
     * top-bar instances. $messagesState supplies the list that sets the item count, while
     * messagesState is a separate state passed on to each row.
     */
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
        this.onClick = null;
        this.isLoading = null;
        this.titleState = null;
        this.onMore = null;
        this.viewModel = null;
        this.onBack = null;
        this.subtitleState = null;
    }

    public final Object invoke(Object obj) {
        // getClass throws NullPointerException on a null builder before any state is read.
        LazyItemsBuilder builder = (LazyItemsBuilder) obj;
        builder.getClass();
        ThemeState themeState = this.$messagesState;
        // The state is read twice, once for the null check and once for use, so the list used is
        // whatever the second read returns.
        if (((List) themeState.getValue()) != null) {
            List list = (List) themeState.getValue();
            list.getClass();
            // Each row's key comes from ItemKeyFunction and its content type from
            // DispatchFunction4, both built over the same list. For example, a list of 3 messages
            // registers 3 items, each composed by MessageListItem with every row callback and
            // state.
            ItemKeyLambda keyLambda = new ItemKeyLambda(1);
            int size = list.size();
            ItemKeyFunction keyFunction = new ItemKeyFunction(keyLambda, list);
            DispatchFunction4 contentType = new DispatchFunction4(list, 1);
            MessageListItem messageListItem = new MessageListItem(list, this.$viewModel, this.modifier, this.onItemClick, this.items, themeState, this.onSelect, this.$onAction, this.scope, this.onMessageAction, this.$roomDataProducer, this.messagesState, this.dateState, this.roomState);
            builder.items(size, keyFunction, contentType, new ComposableLambdaImpl(2039820996, messageListItem, true));
        }
        return Unit.INSTANCE;
    }
}
