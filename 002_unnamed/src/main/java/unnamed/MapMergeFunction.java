/*
 * Merges the second map into the first, then returns the first map, which is mutated. On a
 * duplicate key the second map's value wins.
 */
package unnamed;

import java.util.Map;
import java.util.function.BinaryOperator;

public final class MapMergeFunction implements BinaryOperator {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Map merged = (Map) obj;
        merged.putAll((Map) obj2);
        return merged;
    }
}
