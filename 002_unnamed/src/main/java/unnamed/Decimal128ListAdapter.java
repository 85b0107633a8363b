/*
 * Adapts a Realm OsList of Decimal128 values to ManagedListBase. add, get, insert and set each
 * cast the value to Decimal128 and forward it, with its index where one is given, to the native
 * list. checkValue lets null and Decimal128 through and reports any other type as an illegal
 * argument.
 */
package unnamed;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

public final class Decimal128ListAdapter extends ManagedListBase {
    public Decimal128ListAdapter(io.realm.a realm, OsList osList, Class cls) {
        super(realm, osList, cls);
    }

    @Override 
    public final void addValue(Object obj) {
        ((OsList) osList).d((Decimal128) obj);
    }

    @Override 
    public final void checkValue(Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Decimal128) {
            return;
        }
        // Locale.ENGLISH keeps the message format independent of the device locale. For example,
        // passing a Double reports actual: java.lang.Double .
        Locale locale = Locale.ENGLISH;
        MultiPurposeFunction.failIllegalArgument(String.format(locale, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "org.bson.types.Decimal128", value.getClass().getName()));
    }

    @Override 
    public final boolean isNullable() {
        return false;
    }

    @Override 
    public final Object getValue(int index) {
        return (Decimal128) ((OsList) osList).u(index);
    }

    @Override 
    public final void insertValue(int index, Object value) {
        ((OsList) osList).y(index, (Decimal128) value);
    }

    @Override 
    public final void setValue(int index, Object value) {
        ((OsList) osList).Q(index, (Decimal128) value);
    }
}
