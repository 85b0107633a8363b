package unnamed;

import kotlin.Unit;

public final class ComposeContent implements ComposeLambda3 {
    public final androidx.compose.ui.b modifier;
    public final float size;
    public final GradientBrush state;

    public ComposeContent(GradientBrush gradientBrush, androidx.compose.ui.b bVar, float f, int i) {
        this.state = gradientBrush;
        this.modifier = bVar;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ShimmerKt.ShimmerBoxWithAlpha(this.state, this.modifier, this.size, (Composer) obj, ComposeHashUtils.updateChangedFlags(433));
        return Unit.INSTANCE;
    }
}
