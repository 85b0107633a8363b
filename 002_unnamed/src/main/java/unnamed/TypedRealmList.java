/*
 * Realm managed list for one value type chosen by kind: 0 stores byte arrays, 1 stores Dates, and
 * any other value stores RealmAny. Each override switches on kind and passes values to the
 * matching OsList call on the list held in the superclass. checkValueType guards the type for the
 * chosen kind. RealmAny values go through io.realm.e.c with the realm before they reach the list,
 * and are wrapped back into RealmAny on read.
 */
package unnamed;

import io.realm.RealmAny;
import io.realm.internal.OsList;
import io.realm.internal.core.NativeRealmAny;

import java.util.Date;
import java.util.Locale;

public final class TypedRealmList extends ManagedListBase {
    /**
     * Fixed at construction, and every override switches on it, so one list never mixes kinds.
     */
    public final int kind;

    public TypedRealmList(io.realm.a baseRealm, OsList osList, Class<?> cls, int i) {
        super(baseRealm, osList, cls);
        this.kind = i;
    }

    @Override
    public final void addValue(Object obj) {
        switch (this.kind) {
            case 0:
                ((OsList) this.list).a((byte[]) obj);
                return;
            case 1:
                ((OsList) this.list).c((Date) obj);
                return;
            default:
                // The value returned by io.realm.e.c, not the caller's object, is what gets
                // stored.
                RealmAny realmAny = (RealmAny) obj;
                RealmAny c = io.realm.e.c((io.realm.a) this.realm, realmAny);
                ((OsList) this.list).k(c.a());
                return;
        }
    }

    @Override
    public final void checkValueType(Object obj) {
        switch (this.kind) {
            case 0:
                // null passes this check for every kind. A wrong type is rejected with a message
                // naming both types, so a String in a kind 1 list gives "Acceptable:
                // java.util.Date, actual: java.lang.String".
                if (obj != null && !(obj instanceof byte[])) {
                    ThrowHelper.throwIllegalArgument(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "byte[]", obj.getClass().getName()));
                }
                return;
            case 1:
                if (obj != null && !(obj instanceof Date)) {
                    ThrowHelper.throwIllegalArgument(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.Date", obj.getClass().getName()));
                }
                return;
            default:
                if (obj != null && !(obj instanceof RealmAny)) {
                    ThrowHelper.throwIllegalArgument(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.RealmAny", obj.getClass().getName()));
                }
                return;
        }
    }

    @Override
    public final boolean isValueNullable() {
        // All three branches return false, so the element type counts as non-nullable whatever the
        // kind.
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final Object getValue(int i) {
        switch (this.kind) {
            case 0:
                return (byte[]) ((OsList) this.list).u(i);
            case 1:
                return (Date) ((OsList) this.list).u(i);
            default:
                NativeRealmAny nativeRealmAny = (NativeRealmAny) ((OsList) this.list).u(i);
                // A null native value is replaced by a new NativeRealmAny, so this branch never
                // returns null.
                if (nativeRealmAny == null) {
                    nativeRealmAny = new NativeRealmAny();
                }
                return new RealmAny(io.realm.p.b((io.realm.a) this.realm, nativeRealmAny));
        }
    }

    @Override
    public final void setValue(int i, Object obj) {
        switch (this.kind) {
            case 0:
                ((OsList) this.list).v(i, (byte[]) obj);
                return;
            case 1:
                ((OsList) this.list).x(i, (Date) obj);
                return;
            default:
                // Only the RealmAny branch calls checkIndex before converting and storing.
                checkIndex(i);
                RealmAny realmAny = (RealmAny) obj;
                RealmAny c = io.realm.e.c((io.realm.a) this.realm, realmAny);
                ((OsList) this.list).E(i, c.a());
                return;
        }
    }

    @Override
    public final void insertValue(int i, Object obj) {
        switch (this.kind) {
            case 0:
                ((OsList) this.list).N(i, (byte[]) obj);
                return;
            case 1:
                ((OsList) this.list).P(i, (Date) obj);
                return;
            default:
                RealmAny realmAny = (RealmAny) obj;
                RealmAny c = io.realm.e.c((io.realm.a) this.realm, realmAny);
                ((OsList) this.list).W(i, c.a());
                return;
        }
    }
}
