/*
 * A Supplier whose result depends on kind. Kind 0 passes the stored value to BrokenWriter.b as a
 * Throwable, and any other kind passes it to StrBuilder.c as a StrBuilder. Every get call repeats
 * that call, and a value whose type does not match its kind makes the cast fail.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.Supplier;

import org.apache.commons.io.output.BrokenWriter;
import org.apache.commons.lang3.text.StrBuilder;

public final class ValueSupplier2 implements Supplier {
    public final int kind;
    public final Serializable value;
    public ValueSupplier2(final int kind, final Serializable value) {
        this.kind = kind;
        this.value = value;
    }
    public final Object get() {
        final int kind = this.kind;
        final Serializable value = this.value;
        switch (kind) {
            case 0:
                return BrokenWriter.b((Throwable)value);
            default:
                return StrBuilder.c((StrBuilder)value);
        }
    }
}
