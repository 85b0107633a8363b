/*
 * Supplier that defers one of two Apache Commons IO calls until get: kind 0 passes source as a
 * Throwable to BrokenReader.d, any other kind passes it as an IOSupplier to IOStream.w0.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOStream;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.BrokenReader;

public final class IoSupplierAdapter implements Supplier {
    public final int kind;
    public final Object source;

    public IoSupplierAdapter(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return BrokenReader.d((Throwable) this.source);
            default:
                return IOStream.w0((IOSupplier) this.source);
        }
    }
}
