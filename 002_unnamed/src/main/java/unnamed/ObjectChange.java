/*
 * Wraps a single Realm model object, so two wrappers are equal exactly when their objects are
 * equal.
 */
package unnamed;

import io.realm.RealmModel;

/**
 * Holds a changed object; no change set is tracked.
 *
 * @param <E> the model class.
 */
public final class ObjectChange<E extends RealmModel> {

    public final E object;

    public ObjectChange(final RealmModel objectChange) {
        this.object = (E) objectChange;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so null and every other type give false.
        if (o == null || ObjectChange.class != o.getClass()) {
            return false;
        }

        ObjectChange<?> that = (ObjectChange<?>) o;
        if (!object.equals(that.object)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The object must not be null here or in equals. Multiplying by 31 does not change which
        // wrappers share a hash.
        int result = object.hashCode();
        result *= 31;
        return result;
    }

    @Override
    public final String toString() {
        // The changeset part of the text always prints as null.
        return "ObjectChange{"
                + "object="
                + object
                + ", "
                + "changeset="
                + null
                + "}";
    }
}
