/*
 * Kotlin no-argument function that runs the wrapped action only when the flag fixed at
 * construction is true, and returns Unit in both cases.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalInvoker2 implements kotlin.jvm.functions.Function0 {
    public final boolean condition;
    public final kotlin.jvm.functions.Function0 action;

    public ConditionalInvoker2(boolean condition, kotlin.jvm.functions.Function0 action) {
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        boolean enabled = condition;
        if (enabled) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
