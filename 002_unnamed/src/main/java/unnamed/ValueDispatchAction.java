/*
 * Action that reads a string state and runs one of three callbacks. onMatch runs when the value
 * equals expected. Otherwise onSingle gets the value when useDirect is set, and onKeyed gets key
 * and value when it is not.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueDispatchAction implements Function0 {
    public final String expected;
    public final Function0 onMatch;
    public final Function2 onKeyed;
    public final String key;
    public final MutableState valueState;
    public final Function1 onSingle;
    public final boolean useDirect;

    public ValueDispatchAction(String expected, Function0 onMatch, boolean useDirect, Function1 onSingle, Function2 onKeyed, String key, MutableState valueState) {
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
        State state = valueState;
        String value = (String) state.getValue();
        // areEqual is null-safe, so a null expected value with a null state runs onMatch. For
        // example, expected "a", state "b" and useDirect false call onKeyed(key, "b").
        if (Intrinsics.areEqual(expected, value)) {
            onMatch.invoke();
        } else if (useDirect) {
            // The state is read again here instead of reusing value, so the callback receives this
            // fresh read.
            String current = (String) state.getValue();
            onSingle.invoke(current);
        } else {
            String current = (String) state.getValue();
            onKeyed.invoke(key, current);
        }
        return Unit.INSTANCE;
    }
}
