package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.InfiniteTransition;

public final class TransitionValueMapper implements Function1 {
    public final State animatedState;
    public final BorderShape bounds;
    public final long startValue;

    public TransitionValueMapper(long j, BorderShape borderShape, InfiniteTransition.a aVar) {
        this.startValue = j;
        this.bounds = borderShape;
        this.animatedState = (State) aVar;
    }

    /**
     * Each call reads the animated state's current value and uses it as the alpha of startValue.
     * It then draws a width 2.0 border in the given shape.
     */
    @Override
    public final Object invoke(Object obj) {
        Modifier bVar = (Modifier) obj;
        return BorderModifier.border(2.0f, ColorValue.withAlpha(this.startValue, ((Number) this.animatedState.getValue()).floatValue()), this.bounds, bVar);
    }
}
