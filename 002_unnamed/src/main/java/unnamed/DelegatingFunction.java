/*
 * Applies one of two static helpers to its input, chosen by kind. Kind 0 treats the held object as
 * a Supplier and the input as a String for BrokenOutputStream.f; any other kind treats the held
 * object as an IOFunction for IOFunction.h. Mismatched types fail with ClassCastException.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.output.BrokenOutputStream;

/**
 * Function that dispatches to one of two delegates selected by {@code kind}.
 */
public final class DelegatingFunction implements Function {

    public final int kind;

    public final Object runnable;

    public DelegatingFunction(final Object runnable, final int kind) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public Object apply(final Object input) {
        return switch (kind) {
            case 0 -> BrokenOutputStream.f((Supplier) runnable, (String) input);
            default -> IOFunction.h((IOFunction) runnable, input);
        };
    }
}
