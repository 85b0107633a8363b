/*
 * Composable lambda that draws ShimmerKt.ShimmerBoxWithAlpha with the brush, modifier and size
 * captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;

public final class ComposeContent implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final Brush state;

    /**
     * The trailing int argument is not stored.
     */
    public ComposeContent(Brush gradientBrush, Modifier bVar, float f, int i) {
        this.state = gradientBrush;
        this.modifier = bVar;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ShimmerKt.ShimmerBoxWithAlpha(this.state, this.modifier, this.size, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(433));
        return Unit.INSTANCE;
    }
}
