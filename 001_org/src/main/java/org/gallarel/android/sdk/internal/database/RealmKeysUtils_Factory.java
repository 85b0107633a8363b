package org.gallarel.android.sdk.internal.database;

import android.content.Context;

import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds RealmKeysUtils from an Android Context and SecretStoringUtils, and caches nothing itself.
 */
public final class RealmKeysUtils_Factory implements Factory {
    private final Provider2<Context> contextProvider;

    private final Provider2<SecretStoringUtils> secretStoringUtilsProvider;

    public RealmKeysUtils_Factory(Provider2<Context> contextProvider,
            Provider2<SecretStoringUtils> secretStoringUtilsProvider) {
        this.contextProvider = contextProvider;
        this.secretStoringUtilsProvider = secretStoringUtilsProvider;
    }

    public static RealmKeysUtils_Factory create(Provider2<Context> contextProvider,
            Provider2<SecretStoringUtils> secretStoringUtilsProvider) {
        return new RealmKeysUtils_Factory(contextProvider, secretStoringUtilsProvider);
    }

    public static RealmKeysUtils newInstance(Context context,
            SecretStoringUtils secretStoringUtils) {
        return new RealmKeysUtils(context, secretStoringUtils);
    }

    @Override
    public RealmKeysUtils get() {
        // Both providers are read on every get, and each call returns a new RealmKeysUtils.
        return newInstance(contextProvider.get(), secretStoringUtilsProvider.get());
    }
}
