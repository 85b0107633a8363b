package unnamed;

import java.util.List;

public interface ListMultimap2<K, V> extends KeyedMultimap<K,V> {
    @Override
    List<V> get(K key);
}
