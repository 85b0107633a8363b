package unnamed;

import kotlin.Unit;

/**
 * Runs the action, discards its result and returns Unit. All kinds behave the same.
 */
public final class UnitActionRunner implements Producer {
    public final int kind;
    public final Producer action;

    public UnitActionRunner(int i, Producer action) {
        kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
