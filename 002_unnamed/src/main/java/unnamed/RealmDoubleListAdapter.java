/*
 * Typed view over a Realm OsList of doubles. Validation accepts null or any Number, writes convert
 * through doubleValue, and reads cast the stored value to Double.
 */
package unnamed;

import io.realm.internal.OsList;

import java.util.Locale;

public final class RealmDoubleListAdapter extends ManagedListBase {
    public RealmDoubleListAdapter(io.realm.a realm, OsList list, Class type) {
        super(realm, list, type);
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final void validate(Object value) {
        if (value == null) {
            return;
        }

        // For example, an Integer 3 passes and is later stored as 3.0. A String fails with a
        // message naming java.lang.Number and java.lang.String.
        if (!(value instanceof Number)) {
            MultiPurposeFunction.failIllegalArgument(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Number", value.getClass().getName()));
        }
    }

    @Override
    public final Object get(int index) {
        return (Double)((OsList)super.osList).u(index);
    }

    /**
     * Writes unbox through Number.doubleValue, so a null value throws NullPointerException. A long
     * above 2^53 loses precision.
     */
    @Override
    public final void set(int index, Object value) {
        ((OsList)super.osList).z(index, ((Number)value).doubleValue());
    }

    @Override
    public final void add(Object value) {
        ((OsList)super.osList).e(((Number)value).doubleValue());
    }

    @Override
    public final void insert(int index, Object value) {
        ((OsList)super.osList).R(index, ((Number)value).doubleValue());
    }
}
