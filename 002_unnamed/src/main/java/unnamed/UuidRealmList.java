/*
 * Adapts a native Realm list to hold UUID values. Each read, write and insert casts to UUID and
 * delegates to the underlying OsList, and checkValidValue admits only null or a UUID.
 */
package unnamed;

import io.realm.internal.OsList;

import java.util.Locale;
import java.util.UUID;

public final class UuidRealmList extends ManagedListBase {
    public UuidRealmList(io.realm.a realm, OsList osList, Class cls) {
        super(realm, osList, cls);
    }

    @Override
    public final void appendValue(Object obj) {
        ((OsList) super.list).n((UUID) obj);
    }

    @Override
    public final boolean holdsRealmModels() {
        // UUID elements are plain values, not Realm model objects.
        return false;
    }

    @Override
    public final Object get(int i) {
        // The cast only checks the value read from the list; a null stored element comes back as
        // null.
        return (UUID) ((OsList) super.list).u(i);
    }

    @Override
    public final void setValue(int i, Object obj) {
        ((OsList) super.list).Z(i, (UUID) obj);
    }

    @Override
    public final void insertValue(int i, Object obj) {
        ((OsList) super.list).H(i, (UUID) obj);
    }

    @Override
    public final void checkValidValue(Object obj) {
        // null is accepted here. Any other non-UUID is rejected with a message naming its class,
        // for example "actual: java.lang.String" for a String.
        if (obj == null || (obj instanceof UUID)) {
            return;
        }
        ValueErrors.reject(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.UUID", obj.getClass().getName()));
    }
}
