package unnamed;

import kotlin.Unit;

/**
 * Runs the action only when the condition fixed at construction was true. Unit is returned either
 * way.
 */
public final class ConditionalInvoker2 implements Producer {
    public final boolean condition;
    public final Producer action;

    public ConditionalInvoker2(boolean condition, Producer action) {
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
