/*
 * Guava Multimap variant whose get returns a key's values as a List.
 */
package unnamed;

import java.util.List;

public interface ListMultimap2<K, V> extends com.google.common.collect.Multimap<K,V> {
    @Override
    List<V> get(K key);
}
