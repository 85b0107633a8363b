/*
 * Zero-argument action that combines a callback with a Compose boolean state, in one of three
 * orders chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlagResetAction implements Function0 {
    public final Function0 action;
    public final int kind;
    public final MutableState flag;

    public FlagResetAction(Function0 action, MutableState flag, int kind) {
        this.kind = kind;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 runs the action first and clears the flag afterwards, so the flag stays as it
            // was if the action throws.
            case 0:
                Function0 first = this.action;
                first.invoke();
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Kind 1 clears the flag before running the action, so the flag is false even if the
            // action throws.
            case 1:
                MutableState state = this.flag;
                state.setValue(false);
                Function0 second = this.action;
                second.invoke();
                return Unit.INSTANCE;
            default:
                Function0 third = this.action;
                MutableState state2 = this.flag;
                // Any other kind treats a null action as the signal to set the flag to true; when
                // an action exists it runs and the flag is left untouched.
                if (third == null) {
                    state2.setValue(true);
                } else {
                    third.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
