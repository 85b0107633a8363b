/*
 * A one-argument function that null-checks a Modifier and returns it with a border of width 1.0,
 * built from the stored long value and shape through ComposeBridges.border.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
public final class SizeAnimationFunction implements Function1 {
    public final long durationMillis;
    public final Shape spec;

    public SizeAnimationFunction(long durationMillis, Shape spec) {
        this.durationMillis = durationMillis;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object obj) {
        Modifier modifier = (Modifier) obj;
        modifier.getClass();
        return ComposeBridges.border(modifier, 1.0f, this.durationMillis, this.spec);
    }
}
