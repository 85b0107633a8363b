package org.gallarel.android.sdk.internal.database;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Wraps a Monarchy in a new RealmSessionProvider on each get. The Monarchy itself comes from the
 * provider and may be shared.
 */
public final class RealmSessionProvider_Factory implements Factory {
    private final Provider2<Monarchy> monarchyProvider;

    public RealmSessionProvider_Factory(Provider2<Monarchy> monarchyProvider) {
        this.monarchyProvider = monarchyProvider;
    }

    public static RealmSessionProvider_Factory create(Provider2<Monarchy> monarchyProvider) {
        return new RealmSessionProvider_Factory(monarchyProvider);
    }

    public static RealmSessionProvider newInstance(Monarchy monarchy) {
        return new RealmSessionProvider(monarchy);
    }

    @Override
    public RealmSessionProvider get() {
        return newInstance(monarchyProvider.get());
    }
}
