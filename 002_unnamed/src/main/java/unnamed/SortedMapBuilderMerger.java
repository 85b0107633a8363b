/*
 * BinaryOperator for combining partial results. Kind 0 appends the second ImmutableSortedMap
 * builder's parallel arrays d and e onto the first, growing both as needed, and returns the first.
 * Any other kind hands the two lists to Streams.ArrayCollector.b.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableSortedMap;

import java.util.Arrays;
import java.util.List;
import java.util.function.BinaryOperator;

import org.apache.commons.lang3.Streams;

public final class SortedMapBuilderMerger implements BinaryOperator {
    // Selects which merge this instance performs
    public final int kind;

    public SortedMapBuilderMerger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object a, Object b) {
        int kind = this.kind;
        switch(kind) {
        case 0:
            ImmutableSortedMap.a target = (ImmutableSortedMap.a)a;
            ImmutableSortedMap.a source = (ImmutableSortedMap.a)b;
            // For example, a target holding 3 entries in arrays of length 4 plus a source holding
            // 2 gives a size of 5. Since 5 exceeds 4, both arrays grow to the capacity
            // ImmutableCollection.b.a(4, 5) returns.
            int size = target.b_3 + source.b_3;
            if (size > target.d.length) {
                int capacity = ImmutableCollection.b.a(target.d.length, size);
                // d and e are resized together so they stay the same length and index-aligned.
                target.d = Arrays.copyOf(target.d, capacity);
                target.e = Arrays.copyOf(target.e, capacity);
            }

            // Source entries land at target indexes starting at the old b_3, which is why the
            // count is updated only after both copies. With 3 and 2 they fill indexes 3 and 4.
            System.arraycopy(source.d, 0, target.d, target.b_3, source.b_3);
            System.arraycopy(source.e, 0, target.e, target.b_3, source.b_3);
            target.b_3 += source.b_3;
            return target;
        default:
            return Streams.ArrayCollector.b((List)a, (List)b);
        }
    }
}
