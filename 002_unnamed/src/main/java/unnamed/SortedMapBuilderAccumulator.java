/*
 * Collector accumulator that adds one stream element to an ImmutableSortedMap builder, deriving
 * its key and value with the two stored functions. It writes directly into the builder's parallel
 * keys and values arrays at index size, then increments size.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableSortedMap;

import java.util.Arrays;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class SortedMapBuilderAccumulator implements BiConsumer {
    public final Function keyFunction;
    public final Function valueFunction;

    public SortedMapBuilderAccumulator(Function keyFunction, Function valueFunction) {
        this.keyFunction = keyFunction;
        this.valueFunction = valueFunction;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ImmutableSortedMap.Builder builder = (ImmutableSortedMap.Builder) obj;
        Object key = this.keyFunction.apply(obj2);
        Object value = this.valueFunction.apply(obj2);
        // When one more entry would not fit, both arrays grow to the same expanded capacity so
        // that keys and values stay aligned by index. For example, size 4 with length 4 needs room
        // for 5.
        int minCapacity = builder.size + 1;
        Object[] keys = builder.keys;
        if (minCapacity > keys.length) {
            int newCapacity = ImmutableCollection.Builder.expandedCapacity(keys.length, minCapacity);
            builder.keys = Arrays.copyOf(builder.keys, newCapacity);
            builder.values = Arrays.copyOf(builder.values, newCapacity);
        }
        // The check runs after any growth but before the write, so if it throws, size stays
        // unchanged and no partial entry is added.
        EntryPreconditions.checkEntryNotNull(key, value);
        Object[] currentKeys = builder.keys;
        int size = builder.size;
        currentKeys[size] = key;
        builder.values[size] = value;
        builder.size = size + 1;
    }
}
