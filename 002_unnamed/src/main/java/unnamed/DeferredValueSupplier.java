/*
 * Defers one of two calls until get(). Kind 0 casts the stored value to Throwable and passes it to
 * BrokenInputStream.b. Any other kind casts it to StampedLock and returns its read-lock view.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.locks.StampedLock;
import java.util.function.Supplier;

import org.apache.commons.io.input.BrokenInputStream;

public final class DeferredValueSupplier implements Supplier {

    public final int kind;
    public final Serializable value;

    public DeferredValueSupplier(int kind, Serializable value)
    {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get()
    {
        return switch (kind)
        {
            case 0 -> BrokenInputStream.b((Throwable) value);
            // asReadLock returns a Lock whose lock and unlock calls act on this StampedLock's read
            // mode.
            default -> ((StampedLock) value).asReadLock();
        };
    }
}
