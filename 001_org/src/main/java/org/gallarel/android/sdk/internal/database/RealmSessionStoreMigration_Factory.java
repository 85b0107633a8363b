/*
 * Supplies RealmSessionStoreMigration objects, each built around a Normalizer read from the stored
 * provider when get runs, not when the factory is created.
 */
package org.gallarel.android.sdk.internal.database;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.util.Normalizer;


public final class RealmSessionStoreMigration_Factory implements Factory<RealmSessionStoreMigration> {
    private final Provider<Normalizer> normalizerProvider;

    public RealmSessionStoreMigration_Factory(Provider<Normalizer> normalizerProvider) {
        this.normalizerProvider = normalizerProvider;
    }

    public static RealmSessionStoreMigration_Factory create(
            Provider<Normalizer> normalizerProvider) {
        return new RealmSessionStoreMigration_Factory(normalizerProvider);
    }

    public static RealmSessionStoreMigration newInstance(Normalizer normalizer) {
        return new RealmSessionStoreMigration(normalizer);
    }

    @Override
    public RealmSessionStoreMigration get() {
        // Nothing is cached, so two get calls give two separate migrations, though they may share
        // one Normalizer if its provider returns the same object.
        return newInstance(normalizerProvider.get());
    }
}
