/*
 * Composable body that draws a LinearProgress with a minimum width of 120, a width of 276 and a
 * corner radius of 4. Its track is tinted from the stored color, and its content is built by
 * ItemsContentLambda from the remaining fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public final long color;
    public final List items;
    public final String title;
    public final Function1 state;
    public final Function0 onClick;
    public final long elapsed;
    public final long duration;

    public ScreenContent(long color, List items, String title, Function1 state, Function0 onClick, long elapsed, long duration) {
        this.color = color;
        this.items = items;
        this.title = title;
        this.state = state;
        this.onClick = onClick;
        this.elapsed = elapsed;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer;
        $composer = (Composer) p0;

        int $dirty = (Integer) p1;

        // Bit 0 of $dirty forces execution, and low bits equal to 2 mean nothing changed. With
        // $dirty = 2 both arguments are 0 and false, so the composer may skip the whole group;
        // with $dirty = 3 they are 1 and true, which asks it to run.
        if ($composer.shouldExecute(($dirty & 1), ($dirty & 0x3) != 2)) {
            var width =
                    ComposeModifiers.width(ComposeModifiers.defaultMinSize(Modifier.Companion, 120.0F, 0.0F, 2), 276.0F);
var shape = ShimmerDefaults
                    .roundedCornerShape(4.0F);
            var trackColor = ProgressDefaults
                    .trackColor(this.color, $composer);

            var indicatorStyle =
                    ProgressDefaults.indicatorStyle(62, 6.0F);

            // The inner lambda is wrapped under a fixed key so Compose can match it across
            // recompositions; color only tints the track and is not passed to the inner lambda.
            var param = ComposeLambdas.composableLambda(1502484617,
                    new ItemsContentLambda(this.items, this.title, this.state, this.onClick, this.elapsed, this.duration), $composer);
ProgressComposables.LinearProgress(width,
                    shape, trackColor, indicatorStyle, param, $composer, 196608);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
