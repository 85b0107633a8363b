package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

public final class FloatRealmAny extends m {
    public FloatRealmAny(Serializable obj, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(obj, type, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(Float.class.cast(c));
    }
}
