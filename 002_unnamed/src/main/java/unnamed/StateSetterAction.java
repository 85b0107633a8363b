/*
 * Function0 that writes a Boolean into the captured MutableState: kind 0 writes true and any other
 * kind writes false. It returns Unit each time, so one class serves both the set and the clear
 * action.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final int kind;
    public final MutableState $$delegate_0;

    public StateSetterAction(MutableState state, int i) {
        this.kind = i;
        this.$$delegate_0 = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState state = this.$$delegate_0;
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
