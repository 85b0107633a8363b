/*
 * Holds a float value of a RealmAny and builds its native form by reading that value back as a
 * Float.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

public final class FloatRealmAny extends PrimitiveRealmAnyOperator {
    public FloatRealmAny(Serializable obj, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(obj, type, nativeRealmAny);
    }

    @Override
    protected final NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(getValue(Float.class));
    }
}
