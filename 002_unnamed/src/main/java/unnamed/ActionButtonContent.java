/*
 * Composable body that draws one action button. It builds a full-size surface modifier from
 * MetadataUtil.paddingAll with 12, a shape from ShimmerDefaults.shapeOf(20), content padding and
 * colors taken from a color resource. The button's inner content is a remembered lambda that
 * carries the captured state and both click callbacks.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.Unit;

public final class ActionButtonContent implements Function2 {

    public final ComposeModifier state;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public ActionButtonContent(Function0 onClick, Function0 onLongClick, ComposeModifier state) {
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer startRestartGroup = (Composer) composer;
        int i = (Integer) changed;
        // The body runs only when the composer decides the change flags require it; otherwise
        // skipToGroupEnd keeps the output already emitted, and no modifier or lambda is built.
        if (startRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier button = (Modifier) SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(MetadataUtil.paddingAll(Modifier.Companion, 12.0F), 1.0F));
            ShimmerShape shape = ShimmerDefaults.shapeOf(20.0F);
            androidx.compose.material3.b contentPadding = (androidx.compose.material3.b) ButtonDefaultsHelper.contentPaddingOf(62, 10.0F);
            // rememberComposableLambda keeps one lambda instance across recompositions, so
            // ActionSurface gets a stable content slot while the captured state and callbacks are
            // refreshed.
            ActionSurface.draw(button, shape, ButtonDefaultsHelper.colorsOf(ColorResources_androidKt.colorResource(2131100751, startRestartGroup, 0), startRestartGroup), contentPadding, ComposableLambdaKt.rememberComposableLambda(452918838, true, new ActionButtonLambda(this.state, this.onClick, this.onLongClick, 1), startRestartGroup, 54), startRestartGroup, 196614);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
