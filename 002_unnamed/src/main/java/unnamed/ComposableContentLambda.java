package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class ComposableContentLambda implements ComposeLambda3 {
    public final Producer content;
    public final long color;
    public final float width;

    public ComposableContentLambda(Producer content, float strokeWidth, long color) {
        this.content = content;
        this.width = strokeWidth;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two bits of the flags equal 2, the group may be skipped. For example, 6
        // gives 6 & 3 = 2, so it is skippable, while 1 always runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The close icon captures the color and width stored on this lambda.
            ComposableLambdaImpl iconContent = ComposableLambdas.create(1945596888, new RoundedCloseIconLambda(this.color, this.width), composer);
            IconButtons.iconButton(1572864, composer, this.content, null, null, iconContent, null, false);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
