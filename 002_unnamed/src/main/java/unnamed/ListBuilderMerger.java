package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.StringJoiner;
import java.util.function.BinaryOperator;

/**
 * BinaryOperator for combining partial results. Kind 0 appends the second ImmutableList builder's
 * contents to the first and returns the first, mutated. Any other kind merges two StringJoiners.
 */
public final class ListBuilderMerger implements BinaryOperator {
    // Selects which merge this instance performs
    public final int kind;

    public ListBuilderMerger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object a, Object b) {
        switch(this.kind) {
        case 0:
            ImmutableCollection.a target = (ImmutableList.a)a;
            ImmutableCollection.a source = (ImmutableList.a)b;
            Object[] elements = source.a;
            // The source's element array and its b_3 count go to target.c.
            target.c(source.b_3, elements);
            return target;
        default:
            StringJoiner first = (StringJoiner)a;
            StringJoiner second = (StringJoiner)b;
            // merge appends the second joiner's content without its prefix or suffix, using the
            // first joiner's delimiter. An empty second joiner leaves the first unchanged.
            return first.merge(second);
        }
    }
}
