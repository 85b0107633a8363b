package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class ComposableContentLambda implements Function2 {
    public final Function0 content;
    public final long color;
    public final float width;

    public ComposableContentLambda(Function0 content, float strokeWidth, long color) {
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
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The close icon captures the color and width stored on this lambda.
            ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(1945596888, true, new RoundedCloseIconLambda(this.color, this.width), composer, 54);
            IconButtons.iconButton(1572864, composer, this.content, null, null, iconContent, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
