/*
 * Compose modifier mapper that adds a border 2.0 wide in the given shape, using the stored colour
 * value with its alpha taken from the animated state. The state is read on each invoke, so every
 * call picks up the current animation value; the state's value must be a Number.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.InfiniteTransition;

public final class TransitionValueMapper implements Function1 {
    public final State animatedState;
    public final Shape bounds;
    public final long startValue;

    public TransitionValueMapper(long j, Shape borderShape, InfiniteTransition.TransitionAnimationState aVar) {
        this.startValue = j;
        this.bounds = borderShape;
        this.animatedState = (State) aVar;
    }

    @Override
    public final Object invoke(Object obj) {
        Modifier bVar = (Modifier) obj;
        return ComposeBridges.border(bVar, 2.0f, ComposeBridges.withAlpha(this.startValue, ((Number) this.animatedState.getValue()).floatValue()), this.bounds);
    }
}
