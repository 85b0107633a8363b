/*
 * Wraps a Double as a RealmAny value. createNativeRealmAny reads the stored value as Double and
 * hands it to NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

public final class DoubleRealmAny extends PrimitiveRealmAnyOperator {

    @Override
    protected final NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(getValue(Double.class));
    }

    public DoubleRealmAny(Serializable object, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(object, type, nativeRealmAny);
    }
}
