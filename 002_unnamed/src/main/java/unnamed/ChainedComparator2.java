/*
 * Orders objects by a list of key-extracting functions, the first differing key deciding, as in a
 * multi-column sort.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class ChainedComparator2 implements Comparator {
    public final Function1[] comparators;

    public ChainedComparator2(Function1[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public final int compare(Object first, Object second) {
        for (Function1 comparator : comparators) {
            // compareValues puts null keys before non-null ones; with keys (age, name), equal ages
            // fall through to names, and 0 results only when every key ties.
            int result = ComparisonsKt.compareValues((Comparable) comparator.invoke(first), (Comparable) comparator.invoke(second));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
