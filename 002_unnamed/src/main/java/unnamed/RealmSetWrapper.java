/*
 * In-memory set usable where a Realm collection is expected, backed by a plain HashSet. Each Set
 * operation on the wrapper is forwarded to the HashSet inside its HashSetBacking; clear alone goes
 * through the backing's own method, which clears that same HashSet. Element hashing, null elements
 * and iteration order therefore follow HashSet.
 */
package unnamed;

import io.realm.RealmCollection;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class RealmSetWrapper<E> implements Set<E>, RealmCollection<E> {
    /**
     * Sole state of the wrapper, created eagerly and never reassigned. Changes made through the
     * wrapper or through the backing are visible through both.
     */
    public final HashSetBacking<E> delegate = new HashSetBacking<>();

    public final boolean add(E e) {
        return this.delegate.set.add(e);
    }

    public final boolean addAll(Collection<? extends E> collection) {
        return this.delegate.set.addAll(collection);
    }

    public final void clear() {
        // The only operation routed through a backing method rather than its set field; both paths
        // clear the same HashSet.
        this.delegate.clear();
    }

    public final boolean contains(Object obj) {
        return this.delegate.set.contains(obj);
    }

    public final boolean containsAll(Collection<?> collection) {
        return this.delegate.set.containsAll(collection);
    }

    public final boolean isEmpty() {
        return this.delegate.set.isEmpty();
    }

    /**
     * Returns the HashSet's own iterator, so removing through it changes this set, and the order
     * is unspecified.
     */
    public final Iterator<E> iterator() {
        return this.delegate.set.iterator();
    }

    public final boolean remove(Object obj) {
        return this.delegate.set.remove(obj);
    }

    public final boolean removeAll(Collection<?> collection) {
        return this.delegate.set.removeAll(collection);
    }

    public final boolean retainAll(Collection<?> collection) {
        return this.delegate.set.retainAll(collection);
    }

    public final int size() {
        return this.delegate.set.size();
    }

    public final Object[] toArray() {
        return this.delegate.set.toArray();
    }

    /**
     * Follows HashSet: the given array is filled when large enough, otherwise a new array of the
     * same runtime type is returned.
     */
    public final <T> T[] toArray(T[] tArr) {
        return this.delegate.set.toArray(tArr);
    }

    /**
     * Holds the real HashSet in a public field that the outer wrapper reads directly, bypassing
     * these forwarding methods.
     */
    public static final class HashSetBacking<E> extends RealmSetBase<E> {
        public final HashSet<E> set = new HashSet<>();

        public final boolean add(E e) {
            return this.set.add(e);
        }

        public final boolean addAll(Collection<? extends E> collection) {
            return this.set.addAll(collection);
        }

        public final void clear() {
            this.set.clear();
        }

        public final boolean contains(Object obj) {
            return this.set.contains(obj);
        }

        public final boolean containsAll(Collection<?> collection) {
            return this.set.containsAll(collection);
        }

        public final boolean isEmpty() {
            return this.set.isEmpty();
        }

        public final Iterator<E> iterator() {
            return this.set.iterator();
        }

        public final boolean remove(Object obj) {
            return this.set.remove(obj);
        }

        public final boolean removeAll(Collection<?> collection) {
            return this.set.removeAll(collection);
        }

        public final boolean retainAll(Collection<?> collection) {
            return this.set.retainAll(collection);
        }

        public final int size() {
            return this.set.size();
        }

        public final Object[] toArray() {
            return this.set.toArray();
        }

        public final <T> T[] toArray(T[] tArr) {
            return this.set.toArray(tArr);
        }
    }

    /**
     * Abstract base that only combines Set and RealmCollection and declares no members of its own.
     */
    public static abstract class RealmSetBase<E> implements Set<E>, RealmCollection<E> {
    }
}
