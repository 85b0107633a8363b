/*
 * Keeps listeners grouped under an event type key, each group a concurrent map from listener to
 * the executor it runs on. Subscribe and unsubscribe both lock on the registry, and both use the
 * ComposeSlots class as the key.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements EventSubscriber, ServiceKey {
    public final Executor executor;
    public final HashMap listenersByType = new HashMap();
    public ArrayDeque pending = new ArrayDeque();

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    @Override // unnamed.EventSubscriber
    public final void subscribe(TokenRefreshRunnable tokenRefreshRunnable) {
        Executor executor = this.executor;
        synchronized (this) {
            // getClass throws NullPointerException for a null executor before any map is touched.
            executor.getClass();
            // The group is created on first use; subscribing the same runnable again only replaces
            // its executor, keeping one entry per runnable.
            if (!this.listenersByType.containsKey(ComposeSlots.class)) {
                this.listenersByType.put(ComposeSlots.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(ComposeSlots.class)).put(tokenRefreshRunnable, executor);
        }
    }

    @Override // unnamed.EventSubscriber
    public final void unsubscribe(TokenRefreshRunnable tokenRefreshRunnable) {
        synchronized (this) {
            tokenRefreshRunnable.getClass();
            if (this.listenersByType.containsKey(ComposeSlots.class)) {
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.listenersByType.get(ComposeSlots.class);
                concurrentHashMap.remove(tokenRefreshRunnable);
                // An emptied group is dropped, so a later subscribe creates a fresh map.
                if (concurrentHashMap.isEmpty()) {
                    this.listenersByType.remove(ComposeSlots.class);
                }
            }
        }
    }
}
