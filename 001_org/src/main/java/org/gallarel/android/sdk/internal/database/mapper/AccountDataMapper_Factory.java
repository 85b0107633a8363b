package org.gallarel.android.sdk.internal.database.mapper;

import com.squareup.moshi.Moshi;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds an AccountDataMapper around the Moshi instance the provider returns, with a new mapper on
 * every get.
 */
public final class AccountDataMapper_Factory implements Factory {
    private final Provider2<Moshi> moshiProvider;

    public AccountDataMapper_Factory(Provider2<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    public static AccountDataMapper_Factory create(Provider2<Moshi> moshiProvider) {
        return new AccountDataMapper_Factory(moshiProvider);
    }

    public static AccountDataMapper newInstance(Moshi moshi) {
        return new AccountDataMapper(moshi);
    }

    @Override
    public AccountDataMapper get() {
        return newInstance(moshiProvider.get());
    }
}
