/*
 * Composable content that fills its parent with a Box and shows the painter inside it, scaled to
 * fit, at most 232 wide and padded by the given amount. alignment picks where the image sits: 0
 * centres it, 1 pins it to the top centre and any other value to the bottom centre. The box node
 * is emitted by hand: start the node, set its measure policy, composition locals, key hash and
 * modifier, draw the child image, then end the node.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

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
        // Work runs only when shouldExecute allows it; otherwise skipToGroupEnd reuses the content
        // composed last time.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            switch (this.alignment) {
                case 0:
                    measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    break;
                case 1:
                    measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                    break;
                default:
                    measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
                    break;
            }
            // The compound key hash is narrowed to an int with Long.hashCode before it is stored
            // on the node.
            final int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
            ComposeUiNode.Companion.getClass();
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier the node cannot be emitted. throw null raises a
            // NullPointerException if invalidApplier returns.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // These setters must run between startReusableNode and endNode so that they apply
                // to the node just started.
                ComposeSlots.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeSlots.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer valueOf = Integer.valueOf(hashCode);
                ComposeSlots.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
                ComposeSlots.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                // The width is bounded to 0..232 first, and the padding comes after it in the
                // chain.
                Modifier imageModifier = ComposeBridges.padding(ComposeBridges.widthIn(Modifier.Companion, 0.0f, 232.0f), this.padding);
                Painter painter = this.painter;
                // No content description is given, so accessibility services get no label for the
                // image.
                ImageKt.Image(painter, null, imageModifier, null, ContentScale.Companion.getFit(), 0.0f, null, composer, 24632, 104);
                // Closes the node opened by startReusableNode; the image emitted above becomes its
                // child.
                composer.endNode();
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
