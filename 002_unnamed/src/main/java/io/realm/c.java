package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Holds a byte array value.
 */
public final class c extends m {

    public c(Serializable value,
             RealmAny.Type type,
             NativeRealmAny nativeRealmAny) {
        super(value, type, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny a() {
        // The stored value must be a byte[], or the cast throws.
        return new NativeRealmAny(byte[].class.cast(c));
    }

    @Override
    public boolean equals(Object obj) {
        // Compares array contents, so distinct arrays with equal bytes are equal.
        if (obj == null || !c.class.equals(obj.getClass())) {
            return false;
        }

        p other = (p) obj;
        return Arrays.equals(byte[].class.cast(c), (byte[]) other.d(byte[].class));
    }
}
