/*
 * Function whose behaviour depends on kind. Kinds 0 and 1 cast the argument with the Class held in
 * type, which returns null for null and throws ClassCastException for a non-instance. Every other
 * kind passes type, as an IOException, and the argument, as a String, to BrokenOutputStream.a.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.function.Function;

import org.apache.commons.io.output.BrokenOutputStream;

public final class CastingFunction implements Function {

    public final int kind;
    public final Serializable type;

    public CastingFunction(int variant, Serializable input) {
        this.kind = variant;
        this.type = input;
    }

    @Override
    public final Object apply(Object other) {
        int transformationId = this.kind;
        Serializable originalInput = this.type;
        switch (transformationId) {
            case 0:
                return ((Class) originalInput).cast(other);
            case 1:
                return ((Class) originalInput).cast(other);
            default:
                return BrokenOutputStream.a((IOException) originalInput, (String) other);
        }
    }
}
