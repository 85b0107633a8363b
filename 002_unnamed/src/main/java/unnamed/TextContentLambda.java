package unnamed;

import kotlin.Unit;

public final class TextContentLambda implements ComposableFunction2 {
    public final String text;

    public TextContentLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ContentScope scope = (ContentScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;

        scope.getClass();
        // The same skip test as the row lambda: changed=16 goes to composer.B().
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            // The color comes from a resource id resolved through the composer.
            long color = ComposeColors.resolveColor(composer, 2131099673);
            TextComponents.text(this.text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }
}
