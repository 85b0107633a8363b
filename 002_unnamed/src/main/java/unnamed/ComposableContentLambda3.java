/*
 * Composes a container from captured values: when the composer says the group must run, invoke
 * hands three lambdas, each wrapped by ez0.c, plus a colour read from R.color.neutral_surface
 * through iv0.a to xn.c; otherwise it skips the group. The heading feeds the first lambda and
 * onAction the second. Every captured value except heading goes into the ButtonContentLambda.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableContentLambda3 implements Function2 {
    public final String heading;
    public final Function0 onAction;
    public final String subtitle;
    public final boolean enabled;
    public final Function1 modifier;
    public final Function2 content;
    public final String label;
    public final MutableState visibleState;

    public ComposableContentLambda3(String heading, Function0 onAction, String subtitle, boolean enabled, Function1 modifier, Function2 content, String label, MutableState visibleState) {
        this.heading = heading;
        this.onAction = onAction;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.label = label;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Only bits 0 and 1 of changedArg are read. The first argument is true unless those bits
        // equal 2.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Skipping creates none of the child lambdas on this pass, so the previously composed
            // content stays as it was.
            composer.skipToGroupEnd();
        } else {
            // onAction is captured by both the second and third lambdas, so one callback serves
            // both, and replacing it changes both.
            xn.c(ez0.c(1699484805, new StringContentLambda(this.heading, 2), composer), null, ez0.c(825819203, new ActionContentLambda(this.onAction, 1), composer), ez0.c(-34130566, new ButtonContentLambda(this.subtitle, this.onAction, this.enabled, this.modifier, this.content, this.label, this.visibleState), composer), iv0.a(composer, R.color.neutral_surface), 0L, 0.0f, composer, 3462, 98);
        }
        return Unit.INSTANCE;
    }
}
