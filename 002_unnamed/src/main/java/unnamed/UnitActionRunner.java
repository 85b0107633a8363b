/*
 * Runs the wrapped action and returns Unit, discarding its result; every kind value, known or not,
 * follows the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionRunner implements Function0 {
    public final int kind;
    public final Function0 action;

    public UnitActionRunner(int i, Function0 action) {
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
