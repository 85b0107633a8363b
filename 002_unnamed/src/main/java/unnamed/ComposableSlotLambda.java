/*
 * Adapts a captured Composer into a three-argument content lambda, either rendering SlotContent
 * with it or letting the calling composer skip the group.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSlotLambda implements Function3 {
    public final Composer content;

    public ComposableSlotLambda(Composer composeContext) {
        this.content = composeContext;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope weightScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is false only when bit 4 is set and bit 0 is clear: changed = 16
        // gives 16 & 0x11 = 16, so false, while changed = 17 gives 17, so true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            SlotContent.render(this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
