package org.gallarel.android.sdk.internal.database;

import org.gallarel.android.sdk.internal.util.Normalizer;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Creates the session store migration from a Normalizer. Each get builds a new migration object,
 * while the Normalizer's lifetime follows its provider.
 */
public final class RealmSessionStoreMigration_Factory implements Factory {
    private final Provider2<Normalizer> normalizerProvider;

    public RealmSessionStoreMigration_Factory(Provider2<Normalizer> normalizerProvider) {
        this.normalizerProvider = normalizerProvider;
    }

    public static RealmSessionStoreMigration_Factory create(
            Provider2<Normalizer> normalizerProvider) {
        return new RealmSessionStoreMigration_Factory(normalizerProvider);
    }

    public static RealmSessionStoreMigration newInstance(Normalizer normalizer) {
        return new RealmSessionStoreMigration(normalizer);
    }

    @Override
    public RealmSessionStoreMigration get() {
        return newInstance(normalizerProvider.get());
    }
}
