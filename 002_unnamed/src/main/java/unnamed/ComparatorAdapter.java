/*
 * Comparator whose behaviour is fixed by the variant given at construction, with the target cast
 * to whatever type that variant needs.
 */
package unnamed;

import java.util.Comparator;

import org.apache.commons.io.function.IOComparator;
import org.apache.commons.io.function.IOStream;

public final class ComparatorAdapter implements Comparator {
    public final int variant;
    public final Object target;

    public ComparatorAdapter(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                // Variant 0 hands the IOComparator target and both operands to IOStream.S.
                return IOStream.S((IOComparator) obj3, obj, obj2);
            default:
                // Any other variant calls the BinaryFunction target, which must return a Number;
                // its intValue is the comparison result.
                return ((Number) ((BinaryFunction) obj3).invoke(obj, obj2)).intValue();
        }
    }
}
