/*
 * Builds AccountDataMapper from a Moshi fetched from its provider on each get call; newInstance
 * does the same for a Moshi the caller already holds.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.squareup.moshi.Moshi;


public final class AccountDataMapper_Factory implements Factory<AccountDataMapper> {
    /**
     * Not read until get, so the Moshi need not be resolvable when this factory is constructed.
     */
    private final Provider<Moshi> moshiProvider;

    public AccountDataMapper_Factory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    public static AccountDataMapper_Factory create(Provider<Moshi> moshiProvider) {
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
