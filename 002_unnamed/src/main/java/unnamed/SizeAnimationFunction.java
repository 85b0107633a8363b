package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
public final class SizeAnimationFunction implements Function1 {
    public final long durationMillis;
    public final AnimSpec spec;

    public SizeAnimationFunction(long durationMillis, AnimSpec spec) {
        this.durationMillis = durationMillis;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object obj) {
        Modifier modifier = (Modifier) obj;
        modifier.getClass();
        return SizeTransforms.animate(1.0f, this.durationMillis, this.spec, modifier);
    }
}
