/*
 * Callback taking a result value alongside a Realm ordered-collection change set.
 */
package unnamed;

import io.realm.OrderedCollectionChangeSet;

public interface ResultCallback2<T> {
    void onResult(Object value, OrderedCollectionChangeSet info);
}
