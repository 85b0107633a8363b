package unnamed;

import kotlin.Unit;

public final class StateSetterAction implements Producer {
    public final int kind;
    public final MutableValueState $$delegate_0;

    public StateSetterAction(MutableValueState state, int i) {
        this.kind = i;
        this.$$delegate_0 = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableValueState state = this.$$delegate_0;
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
