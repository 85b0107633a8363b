/*
 * Adds each non-empty Range to an ImmutableRangeSet builder, in the BiConsumer shape that a stream
 * collector's accumulator uses.
 */
package unnamed;

import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

public final class ImmutableRangeSetBuilderAdder implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        ImmutableRangeSet.a builder = (ImmutableRangeSet.a) obj;
        Range range = (Range) obj2;
        builder.getClass();
        // An empty range such as [3, 3) fails this check, with the range formatted into the
        // message.
        ComposeSlots.checkArgument(range, "range must not be empty, but was %s", !range.isEmpty());
        builder.a.add(range);
    }
}
