/*
 * Predicate that applies one of four tests, selected by kind, to the captured operand and the
 * tested value. Unlike the sibling adapters, the constructor takes the operand first and the kind
 * second.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.WildcardFilter;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOStream;
import org.apache.commons.lang3.compare.ComparableUtils;

public final class DelegatingPredicate implements Predicate {
    // Selects which test this instance performs
    public final int kind;
    public final Object operand;

    public DelegatingPredicate(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object value) {
        int kind = this.kind;
        Object operand = this.operand;
        // Kind 0 passes two Comparables, kind 1 an IOPredicate and the value, and kind 2 calls a
        // DispatchingFunction and unboxes its Boolean. A null result from kind 2 throws
        // NullPointerException. Any other kind passes a File and a String.
        switch(kind) {
        case 0:
            return ComparableUtils.b((Comparable)operand, (Comparable)value);
        case 1:
            return IOStream.N0((IOPredicate)operand, value);
        case 2:
            return ((Boolean)((DispatchingFunction)operand).invoke(value)).booleanValue();
        default:
            return WildcardFilter.c((File)operand, (String)value);
        }
    }
}
