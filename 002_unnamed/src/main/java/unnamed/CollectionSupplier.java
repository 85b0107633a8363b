/*
 * Supplies a new object chosen by the kind fixed at construction, so one class can act as several
 * different factories.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.apache.commons.io.input.ReadAheadInputStream;

public final class CollectionSupplier implements Supplier {
    public final int kind;

    public CollectionSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kind 0 yields a HashSet, kind 2 an ArrayList, kind 1 whatever ReadAheadInputStream.d()
        // returns, and any other value a WeakHashMap.
        switch (this.kind) {
            case 0:
                return new HashSet();
            case 1:
                return ReadAheadInputStream.d();
            case 2:
                return new ArrayList();
            default:
                return new WeakHashMap();
        }
    }
}
