/*
 * Function whose behaviour depends on a case index: case 0 pairs the string input with a stored
 * Throwable through BrokenOutputStream.d, and any other index delegates to a wrapped Function.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.io.output.BrokenOutputStream;

public final class SwitchingFunction implements Function {
    public final int caseIndex;
    public final Object target;

    public SwitchingFunction(Object obj, int index) {
        this.caseIndex = index;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return BrokenOutputStream.d((String) obj, (Throwable) this.target);
            default:
                Object result = ((Function) this.target).apply(obj);
                // Rejects a null result from the wrapped function with a NullPointerException
                // instead of returning it.
                result.getClass();
                return result;
        }
    }
}
