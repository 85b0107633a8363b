/*
 * Function whose result depends on kind. Kind 0 passes the IOFunction target and the argument to
 * IOStream.y0. Any other kind treats target as a base Path and relativizes the argument against
 * it.
 */
package unnamed;

import java.nio.file.Path;
import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOStream;

public final class TargetedFunction implements Function {
    public final int kind;
    public final Object target;


    public TargetedFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object t) {
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0:
                return IOStream.y0(((IOFunction)target), t);
        }
        // Example: target /a/b and argument /a/b/c/d.txt give c/d.txt. An argument that is not a
        // Path throws ClassCastException.
        return ((Path)target).relativize(((Path)t));
    }
}
