package unnamed;

import kotlin.Unit;

public final class ComposableSlotLambda implements TriFunction2 {
    public final ComposeContext content;

    public ComposableSlotLambda(ComposeContext composeContext) {
        this.content = composeContext;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        WeightScope weightScope = (WeightScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0x11 equal to 16 means bit 4 is set and bit 0 is clear. Only that case passes
        // false, so shouldExecute can skip.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            SlotContent.render(this.content, composer, 0);
        } else {
            // Skipping jumps past the group and leaves the slot as last composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
