/*
 * Adapts one of three operations to java.util.function.Function, picking it by the integer key
 * fixed at construction and applying it to the stored target and the argument.
 */
package unnamed;

import ezvcard.ValidationWarnings;

import java.util.Map;
import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOStream;
import org.jsoup.nodes.Node;

public final class ApplyFunction implements Function {
    public final int dispatchKey;
    public final Object target;

    public ApplyFunction(Object obj, int i) {
        this.dispatchKey = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Any key other than 0 or 1 takes the ValidationWarnings branch.
        switch (this.dispatchKey) {
            case 0:
                return ((Class) this.target).cast((Node) obj);
            case 1:
                return IOStream.e1((IOFunction) this.target, obj);
            default:
                return ValidationWarnings.a((ValidationWarnings) this.target, (Map.Entry) obj);
        }
    }
}
