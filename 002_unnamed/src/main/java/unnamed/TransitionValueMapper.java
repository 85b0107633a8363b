package unnamed;

import androidx.compose.animation.core.InfiniteTransition;

public final class TransitionValueMapper implements UnaryFunction {
    public final ThemeState animatedState;
    public final BorderShape bounds;
    public final long startValue;

    public TransitionValueMapper(long j, BorderShape borderShape, InfiniteTransition.a aVar) {
        this.startValue = j;
        this.bounds = borderShape;
        this.animatedState = (ThemeState) aVar;
    }

    /**
     * Each call reads the animated state's current value and uses it as the alpha of startValue.
     * It then draws a width 2.0 border in the given shape.
     */
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.b bVar = (androidx.compose.ui.b) obj;
        return BorderModifier.border(2.0f, ColorValue.withAlpha(this.startValue, ((Number) this.animatedState.getValue()).floatValue()), this.bounds, bVar);
    }
}
