/*
 * Builds RealmKeysUtils from an Android Context and a SecretStoringUtils, both fetched from their
 * providers only when get is called.
 */
package org.gallarel.android.sdk.internal.database;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils;


public final class RealmKeysUtils_Factory implements Factory<RealmKeysUtils> {
    private final Provider<Context> contextProvider;

    private final Provider<SecretStoringUtils> secretStoringUtilsProvider;

    public RealmKeysUtils_Factory(Provider<Context> contextProvider,
            Provider<SecretStoringUtils> secretStoringUtilsProvider) {
        this.contextProvider = contextProvider;
        this.secretStoringUtilsProvider = secretStoringUtilsProvider;
    }

    public static RealmKeysUtils_Factory create(Provider<Context> contextProvider,
            Provider<SecretStoringUtils> secretStoringUtilsProvider) {
        return new RealmKeysUtils_Factory(contextProvider, secretStoringUtilsProvider);
    }

    /**
     * Static path for callers that already hold both values; it does not touch the providers.
     */
    public static RealmKeysUtils newInstance(Context context,
            SecretStoringUtils secretStoringUtils) {
        return new RealmKeysUtils(context, secretStoringUtils);
    }

    @Override
    public RealmKeysUtils get() {
        // The factory keeps no instance, so each get constructs a new RealmKeysUtils; any reuse
        // has to come from the code holding this factory.
        return newInstance(contextProvider.get(), secretStoringUtilsProvider.get());
    }
}
