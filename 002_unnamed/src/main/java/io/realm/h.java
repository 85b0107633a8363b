package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

public final class h extends m {

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(Double.class.cast(c));
    }

    public h(Serializable object, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(object, type, nativeRealmAny);
    }
}
