package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/**
 * Full-size box holding the painter, scaled to fit. alignment 0 centers it, 1 places it at top
 * center, and any other value at bottom center.
 */
public final class PainterBoxComposable implements Function2 {
    public final int alignment;
    public final float padding;
    public final Painter painter;

    public PainterBoxComposable(int i, float f, Painter painter) {
        this.alignment = i;
        this.padding = f;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MeasurePolicy measurePolicy;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs unless the low two bits of the change flags equal 2 and the composer
        // allows skipping. Otherwise it jumps to the group end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            FillElement fillElement = SizeModifiers.FILL;
            switch (this.alignment) {
                case 0:
                    measurePolicy = BoxDrawer.measurePolicy(BoxAlignment.Defaults.center, false);
                    break;
                case 1:
                    measurePolicy = BoxDrawer.measurePolicy(BoxAlignment.Defaults.topCenter, false);
                    break;
                default:
                    measurePolicy = BoxDrawer.measurePolicy(BoxAlignment.Defaults.bottomCenter, false);
                    break;
            }
            final int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            final CompositionLocalMap localMap = composer.getCurrentLocals();
            final Modifier modifier = ComposedModifierKt.c(composer, fillElement);
            ComposeUiNode.q.getClass();
            final Function0 constructor = ComposeUiNode.Companion.b;
            // A node tree needs an applier. Without one, invalidApplier is called and throw null
            // follows, so that path never returns normally.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // A node is created only while inserting. On recomposition the existing node is
                // reused and its values are set again below.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Node values are set in a fixed order: measure policy, locals, compound key hash,
                // update, then modifier. Keep that order when adding values.
                ComposeSlots.setNodeValue(composer, ComposeUiNode.Companion.e, measurePolicy);
                ComposeSlots.setNodeValue(composer, ComposeUiNode.Companion.d, localMap);
                Integer valueOf = Integer.valueOf(hashCode);
                ComposeSlots.setNodeValue(composer, ComposeUiNode.Companion.f, valueOf);
                ComposeSlots.runNodeUpdate(composer, ComposeUiNode.Companion.g);
                ComposeSlots.setNodeValue(composer, ComposeUiNode.Companion.c, modifier);
                // The image gets bounds of 0 and 232 from constrain, then the padding is applied
                // inside them.
                Modifier imageModifier = PaddingModifiers.padding(SizeModifiers.constrain(Modifier.Companion, 0.0f, 232.0f, 3), this.padding);
                Painter painter = this.painter;
                PainterImage.render(painter, null, imageModifier, null, ContentScaling.Defaults.fit, 0.0f, null, composer, 24632, 104);
                composer.endNode();
            } else {
                ComposeSlots.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
