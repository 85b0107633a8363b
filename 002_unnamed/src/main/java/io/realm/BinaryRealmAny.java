/*
 * Wraps a byte-array value as a binary RealmAny operator. The native value is built from the
 * stored bytes, and equality compares array contents rather than array references.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Arrays;

public final class BinaryRealmAny extends PrimitiveRealmAnyOperator {

    public BinaryRealmAny(Serializable value,
             RealmAny.Type type,
             NativeRealmAny nativeRealmAny) {
        super(value, type, nativeRealmAny);
    }

    @Override
    protected final NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(getValue(byte[].class));
    }

    @Override
    public boolean equals(Object obj) {
        // The class must match exactly, so a subclass never compares equal.
        if (obj == null || !BinaryRealmAny.class.equals(obj.getClass())) {
            return false;
        }

        RealmAnyOperator other = (RealmAnyOperator) obj;
        return Arrays.equals(getValue(byte[].class), other.getValue(byte[].class));
    }
}
