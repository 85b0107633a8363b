package unnamed;

import kotlin.Unit;

/**
 * Composes a heading slot, an action slot and a button slot. The button slot receives all
 * remaining captured values.
 */
public final class ComposableContentLambda3 implements tu2 {
    public final String heading;
    public final du2 onAction;
    public final String subtitle;
    public final boolean enabled;
    public final fu2 modifier;
    public final tu2 content;
    public final String label;
    public final en4 visibleState;

    public ComposableContentLambda3(String heading, du2 onAction, String subtitle, boolean enabled, fu2 modifier, tu2 content, String label, en4 visibleState) {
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
        // Only bits 0 and 1 of changedArg are read. The second argument is true unless those bits
        // equal 2.
        if (!composer.o(intValue & 1, (intValue & 3) != 2)) {
            composer.B();
        } else {
            // All three slot lambdas are created again on each pass. The background color comes
            // from R.color.neutral_surface.
            xn.c(ez0.c(1699484805, new StringContentLambda(this.heading, 2), composer), null, ez0.c(825819203, new ActionContentLambda(this.onAction, 1), composer), ez0.c(-34130566, new ButtonContentLambda(this.subtitle, this.onAction, this.enabled, this.modifier, this.content, this.label, this.visibleState), composer), iv0.a(composer, R.color.neutral_surface), 0L, 0.0f, composer, 3462, 98);
        }
        return Unit.a;
    }
}
