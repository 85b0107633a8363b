package unnamed;

import kotlin.Unit;

/**
 * Dispatches on the current state string. onMatch runs when it equals expected. Otherwise onSingle
 * gets the value, or, when useDirect is false, onKeyed gets key and the value.
 */
public final class ValueDispatchAction implements Provider {
    public final String expected;
    public final Provider onMatch;
    public final ComposeLambda3 onKeyed;
    public final String key;
    public final ComposeModifier valueState;
    public final UnaryFunction onSingle;
    public final boolean useDirect;

    public ValueDispatchAction(String expected, Provider onMatch, boolean useDirect, UnaryFunction onSingle, ComposeLambda3 onKeyed, String key, ComposeModifier valueState) {
        this.expected = expected;
        this.onMatch = onMatch;
        this.useDirect = useDirect;
        this.onSingle = onSingle;
        this.onKeyed = onKeyed;
        this.key = key;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        ThemeState state = valueState;
        String value = (String) state.getValue();
        if (KotlinIntrinsics.areEqual(expected, value)) {
            onMatch.invoke();
        } else if (useDirect) {
            // The state is read again here, so the callback receives the value current at dispatch
            // time.
            String current = (String) state.getValue();
            onSingle.invoke(current);
        } else {
            String current = (String) state.getValue();
            onKeyed.invoke(key, current);
        }
        return Unit.INSTANCE;
    }
}
