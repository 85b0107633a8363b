/*
 * Keeps a set of disposables, guarded by this object's monitor, so they can be disposed together.
 * remove inserts into a lazily created OpenHashSet, delete takes an entry out, and add takes one
 * out and disposes it. After dispose has run the set is dropped, and every later insert disposes
 * its argument at once. dispose and clear both detach the set under the lock and then dispose its
 * members outside the lock through disposeAll, which gathers failures and throws them once the
 * walk ends.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements io.reactivex.rxjava3.disposables.a, DisposableContainer {
    /**
     * Null until the first insert, and null again after dispose or clear.
     */
    public OpenHashSet<io.reactivex.rxjava3.disposables.a> disposables;
    /**
     * Volatile so that the unlocked fast-path checks see a dispose made on another thread; every
     * path checks it again under the lock.
     */
    public volatile boolean disposed;

    public static void disposeAll(OpenHashSet observableAsFlowable) {
        // A null set does nothing. The raw key array is walked, so empty slots fail the instanceof
        // test and are skipped.
        if (observableAsFlowable != null) {
            Object[] keys = observableAsFlowable.keys;
            List list = null;
            for (Object p : keys) {
                if (p instanceof io.reactivex.rxjava3.disposables.a) {
                    try {
                        ((io.reactivex.rxjava3.disposables.a) p).dispose();
                    } catch (Throwable th) {
                        // Each throwable goes through ErrorReporter.throwIfFatal first; one it
                        // lets through is collected, and the loop moves on to the next member.
                        ErrorReporter.throwIfFatal(th);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(th);
                    }
                }
            }
            if (list == null) {
                return;
            }
            // A single failure is passed to ExceptionHelper.b and the result thrown; two or more
            // are thrown together as a CompositeException.
            if (list.size() == 1) {
                throw ExceptionHelper.b((Throwable) list.get(0));
            } else {
                throw new CompositeException(list);
            }
        }
    }

    @Override
    public boolean add(io.reactivex.rxjava3.disposables.a disposable) {
        // Disposes the argument only when delete found and removed it. A false result means the
        // argument was absent or the container was already disposed, and it is left untouched.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(io.reactivex.rxjava3.disposables.a disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        // Once the container is disposed, the argument is disposed right away and false is
        // returned instead of storing it.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    OpenHashSet<io.reactivex.rxjava3.disposables.a> observableAsFlowable = this.disposables;
                    if (observableAsFlowable == null) {
                        OpenHashSet<io.reactivex.rxjava3.disposables.a> observableAsFlowable2 = new OpenHashSet<>();
                        // Power-of-two capacity with a 0.75 load factor
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16, the mask is
                        // 15 and maxSize is 12.
                        observableAsFlowable2.mask = capacity - 1;
                        observableAsFlowable2.maxSize = (int) (0.75F * capacity);
                        observableAsFlowable2.keys = new Object[capacity];
                        this.disposables = observableAsFlowable2;
                        observableAsFlowable = observableAsFlowable2;
                    }
                    observableAsFlowable.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public boolean delete(io.reactivex.rxjava3.disposables.a disposable) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            OpenHashSet<io.reactivex.rxjava3.disposables.a> observableAsFlowable = this.disposables;
            if (observableAsFlowable != null) {
                Object[] keys = observableAsFlowable.keys;
                int mask = observableAsFlowable.mask;
                // The hashCode is scrambled by multiplication, the high 16 bits are folded into
                // the low ones, and the result is masked to a slot in 0..mask. An empty first slot
                // means the disposable is absent.
                int hash = disposable.hashCode() * -1640531527;
                int pos = (hash ^ hash >>> 16) & mask;
                Object current = keys[pos];
                if (current != null) {
                    if (!current.equals(disposable)) {
                        // Linear probing until the entry or an empty slot is found
                        Object next;
                        do {
                            pos = pos + 1 & mask;
                            next = keys[pos];
                            if (next == null) {
                                return false;
                            }
                        } while (!next.equals(disposable));
                        observableAsFlowable.removeEntry(pos, mask, keys);
                    } else {
                        observableAsFlowable.removeEntry(pos, mask, keys);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void dispose() {
        // Sets disposed and detaches the set inside the lock, but disposes the members after
        // releasing it. A second call returns early.
        if (this.disposed) {
            return;
        }
        OpenHashSet<io.reactivex.rxjava3.disposables.a> observableAsFlowable = null;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            OpenHashSet<io.reactivex.rxjava3.disposables.a> observableAsFlowable2 = this.disposables;
            this.disposables = null;
            observableAsFlowable = observableAsFlowable2;
        }
        disposeAll(observableAsFlowable);
    }

    public void clear() {
        // Works like dispose but leaves disposed false, so the container accepts new entries
        // afterwards, starting with a fresh set.
        if (this.disposed) {
            return;
        }
        OpenHashSet<io.reactivex.rxjava3.disposables.a> observableAsFlowable = null;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            OpenHashSet<io.reactivex.rxjava3.disposables.a> observableAsFlowable2 = this.disposables;
            this.disposables = null;
            observableAsFlowable = observableAsFlowable2;
        }
        disposeAll(observableAsFlowable);
    }

}
