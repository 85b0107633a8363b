/*
 * Checks an Integer by delegating to CompositeFileComparator.a. Any non-Integer argument throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.io.comparator.CompositeFileComparator;

public final class FileComparatorPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return CompositeFileComparator.a((Integer) obj);
    }
}
