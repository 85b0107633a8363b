/*
 * BiFunction that adds two boxed Integers; unboxing throws NullPointerException if either is null.
 */
package unnamed;

import java.util.function.BiFunction;

public final class IntSumFunction implements BiFunction {

    @Override
    public final Object apply(Object p0, Object p1) {
        return Integer.valueOf(Integer.sum(((Integer) p0).intValue(), ((Integer) p1).intValue()));
    }
}
