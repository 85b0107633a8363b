/*
 * Adds each element to an ImmutableSet.Builder, matching the accumulator shape of a collector; the
 * builder keeps only the first of duplicate elements.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.function.BiConsumer;

public final class SetBuilderAdder implements BiConsumer {
    @Override
    public final void accept(Object builder, Object element) {
        ((ImmutableSet.Builder) builder).add(element);
    }
}
