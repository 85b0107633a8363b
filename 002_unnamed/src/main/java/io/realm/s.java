package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

public final class s extends PrimitiveRealmAnyOperator {
    @Override
    protected final NativeRealmAny createNativeRealmAny() {
        // Class.cast throws ClassCastException unless c is a String or null.
        return new NativeRealmAny(getValue(String.class));
    }

    public s(Serializable value, RealmAny.Type type, NativeRealmAny nativeValue) {
        super(value, type, nativeValue);
    }

    public s(Object value, RealmAny.Type type) {
        super(value, type);
    }
}
