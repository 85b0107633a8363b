/*
 * Applies one of two calls chosen by kind: 0 passes the stored operand and the argument, both as
 * Strings, to LocaleUtils.b. Any other kind passes the argument as a Class and the operand as a
 * Structure to Structure.b.
 */
package unnamed;

import com.sun.jna.Structure;

import java.util.function.Function;

import org.apache.commons.lang3.LocaleUtils;

public final class LocaleOrStructureFunction implements Function {
    public final int kind;
    public final Object operand;

    /**
     * Argument order is operand first, kind second.
     */
    public LocaleOrStructureFunction(Object obj, int i) {
        this.kind = i;
        this.operand = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.operand;
        switch (i) {
            case 0:
                return LocaleUtils.b((String) obj2, (String) obj);
            default:
                return Structure.b((Class) obj, (Structure) obj2);
        }
    }
}
