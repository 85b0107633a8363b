/*
 * Holds per-session metadata for crash reporting: a user id, two key-value caches of different
 * capacity, the session id and a file store. A write to a cache goes into that cache's ring buffer
 * under the cache's lock and marks the buffer as changed. It then schedules at most one pending
 * background task on the worker pool.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionCache {
    /**
     * Starts with a null id and the mark flag cleared.
     */
    public final AtomicMarkableReference<String> userId;
    public final KeyedCache normalCache = new KeyedCache(false);
    public final KeyedCache largeCache = new KeyedCache(true);
    public final LockHolder lock = new LockHolder();
    public String sessionId;
    public final FileStore fileStore;
    public final com.google.firebase.crashlytics.internal.concurrency.a workerPool;

    public final class KeyedCache {
        public final boolean isLarge;
        public final AtomicMarkableReference<RingBuffer> buffer;
        public final AtomicReference<Runnable> pendingTask;

        public KeyedCache(boolean isLarge) {
            this.pendingTask = new AtomicReference<>(null);
            this.isLarge = isLarge;
            // Large caches pass 8192 to the ring buffer and normal caches pass 1024.
            this.buffer = new AtomicMarkableReference<>(new RingBuffer(isLarge ? 8192 : 1024), false);
        }

        public final boolean enqueue(String key, String value) {
            synchronized (this) {
                RingBuffer ref = this.buffer.getReference();
                // A rejected put returns false without setting the mark or scheduling a task.
                if (!ref.put(key, value)) {
                    return false;
                }
                // Marks the buffer as changed while keeping the same reference, still inside the
                // lock, so the mark stays in step with the write.
                this.buffer.set(this.buffer.getReference(), true);
            }
            CacheTask task = new CacheTask(this, 4);
            // Only one pending task is scheduled at a time
            do {
                // Only the thread that installs its task into the empty slot submits it. If a task
                // is already pending, the loop exits and true is returned. If the slot was cleared
                // between the failed compare and the check, the loop tries again.
                if (this.pendingTask.compareAndSet(null, task)) {
                    SessionCache.this.workerPool.b.a(task);
                    return true;
                }
            } while (this.pendingTask.get() == null);
            return true;
        }
    }

    public SessionCache(String sessionId, StorageConfig storageConfig, com.google.firebase.crashlytics.internal.concurrency.a workerPool) {
        this.userId = new AtomicMarkableReference<>(null, false);
        this.sessionId = sessionId;
        this.fileStore = new FileStore(storageConfig);
        this.workerPool = workerPool;
    }
}
