package unnamed;

import kotlin.Unit;

public final class ConditionalCallLambda implements TriFunction2 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        WeightScope scope = (WeightScope) first;
        ComposeContext composer = (ComposeContext) second;
        int intValue = ((Integer) third).intValue();
        scope.getClass();
        // The low bit is passed through. A flag value of 16 (bit 4 set, bit 0 clear) allows the
        // composer to skip.
        if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
            // Only the text comes from a string resource; every other argument is fixed.
            StyledText.draw(ResourceStrings.get(composer, 2131952780), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipRemaining();
        }
        return Unit.INSTANCE;
    }
}
