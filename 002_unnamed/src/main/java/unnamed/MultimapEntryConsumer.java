/*
 * Adds one entry to an ImmutableListMultimap builder for each accepted element, taking both the
 * key and the value from that element through the two functions.
 */
package unnamed;

import com.google.common.collect.ImmutableListMultimap;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class MultimapEntryConsumer implements BiConsumer {
    public final Function keyFunction;
    public final Function valueFunction;

    public MultimapEntryConsumer(Function function, Function function2) {
        this.keyFunction = function;
        this.valueFunction = function2;
    }

    /**
     * The second argument is the element, not a key; a repeated key adds another value, because
     * list multimaps keep every value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object builder, Object key) {
        ((ImmutableListMultimap.Builder) builder).put(this.keyFunction.apply(key), this.valueFunction.apply(key));
    }
}
