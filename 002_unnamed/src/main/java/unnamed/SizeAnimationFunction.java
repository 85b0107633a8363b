package unnamed;

public final class SizeAnimationFunction implements UnaryFunction {
    public final long durationMillis;
    public final AnimSpec spec;

    public SizeAnimationFunction(long durationMillis, AnimSpec spec) {
        this.durationMillis = durationMillis;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.b modifier = (androidx.compose.ui.b) obj;
        modifier.getClass();
        return SizeTransforms.animate(1.0f, this.durationMillis, this.spec, modifier);
    }
}
