/*
 * Builds a Set that forwards to a delegate set supplied by subclasses. equals and hashCode forward
 * to the delegate, and the standard* methods give subclasses Set-contract versions built on the
 * Guava Sets helpers.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

public abstract class DelegatingSet<E> extends DelegatingCollection<E> implements Set<E> {
    @Override
    public abstract Set<E> delegate();

    @Override
    public boolean equals(Object other) {
        // The identity check skips the delegate when an object is compared with itself.
        return other == this || delegate().equals(other);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    public boolean standardEquals(Object object) {
        return Sets.equalsImpl(this, object);
    }

    public int standardHashCode() {
        return Sets.hashCodeImpl(this);
    }

    @Override
    public boolean standardRemoveAll(Collection<?> collection) {
        // getClass makes a null collection fail right away with a NullPointerException.
        collection.getClass();
        return Sets.removeAllImpl(this, collection);
    }
}
