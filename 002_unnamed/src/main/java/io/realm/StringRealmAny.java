/*
 * Wraps a string for RealmAny. The constructors pass the value, type and an optional native value
 * to PrimitiveRealmAnyOperator. createNativeRealmAny builds the native form from the value read
 * back as a String.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

public final class StringRealmAny extends PrimitiveRealmAnyOperator {
    @Override
    protected final NativeRealmAny createNativeRealmAny() {
        // Class.cast throws ClassCastException unless c is a String or null.
        return new NativeRealmAny(getValue(String.class));
    }

    public StringRealmAny(Serializable value, RealmAny.Type type, NativeRealmAny nativeValue) {
        super(value, type, nativeValue);
    }

    public StringRealmAny(Object value, RealmAny.Type type) {
        super(value, type);
    }
}
