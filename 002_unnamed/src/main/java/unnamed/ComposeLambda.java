package unnamed;

import kotlin.Unit;

/**
 * kind 0 does nothing beyond the skip check. Any other kind shows a ColorIndicator in a color
 * resolved from a resource.
 */
public final class ComposeLambda implements TriFunction2 {
    public final int kind;

    public ComposeLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                WeightScope weightScope = (WeightScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // 17 masks bits 0 and 4. The body is skipped only when they read 16 and the
                // composer agrees.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                ComposeBoxScope composeBoxScope = (ComposeBoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                composeBoxScope.getClass();
                // Same skip rule as kind 0, so the indicator is drawn only when the body runs.
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                long resolveColor = ComposeColors.resolveColor(composer2, 2131101134);
                ColorIndicator.show(null, 0.0f, resolveColor, composer2, 0, 3);
                return Unit.INSTANCE;
        }
    }
}
