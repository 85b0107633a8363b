package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;

import kotlin.Unit;

public final class ChatViewContent implements ComposeLambda3 {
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
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Bit 0 and whether the low two bits equal 2 decide skipping. For example, a changed value
        // of 2 passes false, which lets the composer skip to the group end.
        if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
            androidx.compose.ui.b modifier = MetadataUtil.padding(androidx.compose.ui.b.a.b, 2.0F);
            LayoutMeasurePolicy measurePolicy = ComposeLayouts.rowMeasurePolicy(Arrangements.Start, Alignments.Companion.CenterVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHash());
            RecomposeScope currentRecomposeScope = composer.getCurrentRecomposeScope();
            androidx.compose.ui.b modifierEval = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.q.getClass();
            Provider constructor = ComposeUiNode.Companion.b;
            // No node may be created without an applier. If throwInvalidApplier returns, throw
            // null still raises a NullPointerException.
            if (composer.getApplier() == null) {
                ComposeSlots.throwInvalidApplier();
                throw null;
            }
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and then the slots below are written in this order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(composer, ComposeUiNode.Companion.e, measurePolicy);
            ComposeSlots.set(composer, ComposeUiNode.Companion.d, currentRecomposeScope);
            Integer currentCompositeKeyHash = hashCode;
            ComposeSlots.set(composer, ComposeUiNode.Companion.f, currentCompositeKeyHash);
            ComposeSlots.init(composer, ComposeUiNode.Companion.g);
            ComposeSlots.set(composer, ComposeUiNode.Companion.c, modifierEval);
            // Alpha is 0.74 when the content color's luminance is above 0.5 in a dark theme or
            // below 0.5 in a light theme, and 0.6 otherwise. For example, luminance 0.2 in a light
            // theme gives 0.74.
            AlphaProvider alphaProvider = ContentAlphaLocals.LocalAlpha;
            long value = ((ColorValue) composer.consume(ColorLocals.LocalContentColor)).value;
            ThemeValue theme = (ThemeValue) composer.consume(ThemeLocals.LocalTheme);
            boolean isLight = theme.isDark() ? MetadataUtil.luminance(value) > 0.5 : MetadataUtil.luminance(value) < 0.5;
            float contentAlpha = isLight ? 0.74F : 0.6F;
            ProvideLocals.provide(alphaProvider.with(contentAlpha),
                    ComposableLambdas.composableLambda(1384371553, new ScreenContentLambda(titleState, subtitleState, onClick, onBack, onMore, viewModel, isLoading), composer),
                    composer, 56);
            // Closes the node opened by startReusableNode. The executing branch must always reach
            // this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
