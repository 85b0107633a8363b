package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.function.BinaryOperator;

public final class ImmutableMapMerger implements BinaryOperator {
    // Appends the entries of the second builder to the first one and returns it
    @Override
    public final Object apply(Object obj, Object obj2) {
        ImmutableMap.Builder builder = (ImmutableMap.Builder) obj;
        ImmutableMap.Builder other = (ImmutableMap.Builder) obj2;
        builder.getClass();
        other.getClass();
        // Keys and values alternate, so n entries take 2n slots. With sizes 3 and 2, the other
        // builder's 4 slots land from index 6 on. Duplicate keys are copied as-is.
        builder.ensureCapacity(builder.size + other.size);
        System.arraycopy(other.alternatingKeysAndValues, 0, builder.alternatingKeysAndValues, builder.size * 2, other.size * 2);
        builder.size += other.size;
        return builder;
    }
}
