package unnamed;

import java.util.Comparator;

public final class ChainedComparator2 implements Comparator {
    public final UnaryFunction[] comparators;

    public ChainedComparator2(UnaryFunction[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The first key giving a non-zero comparison decides. If every key ties, or the array is
        // empty, the result is 0.
        for (UnaryFunction comparator : comparators) {
            int result = SharedUtils.compareValues((Comparable) comparator.invoke(first), (Comparable) comparator.invoke(second));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
