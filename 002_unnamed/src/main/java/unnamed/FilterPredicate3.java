/*
 * Int predicate with two modes. Mode 0 tests the wrapped BitSet's bit at the index, and any other
 * mode passes the wrapped FileSystem and the index to FileSystem.b. The delegate's type must match
 * the mode, or the cast throws ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.util.BitSet;
import java.util.function.IntPredicate;

import org.apache.commons.io.FileSystem;

public final class FilterPredicate3 implements IntPredicate{
    public final int mode;
    public final Serializable delegate;

    public FilterPredicate3(int mode, Serializable serializable) {
        this.mode = mode;
        this.delegate = serializable;
    }

    @Override
    public final boolean test(int index) {
        int mode = this.mode;
        Serializable delegate = this.delegate;
        switch (mode) {
            case 0:
                return ((BitSet) delegate).get(index);
            default:
                return FileSystem.b((FileSystem) delegate, index);
        }
    }
}
