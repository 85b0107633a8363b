package org.gallarel.android.sdk.internal.database.mapper;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * This field is a Provider2 of RealmSessionProvider, not the session provider itself. get unwraps
 * it once per call.
 */
public final class ReadReceiptsSummaryMapper_Factory implements Factory {
    private final Provider2<RealmSessionProvider> realmSessionProvider;

    public ReadReceiptsSummaryMapper_Factory(
            Provider2<RealmSessionProvider> realmSessionProvider) {
        this.realmSessionProvider = realmSessionProvider;
    }

    public static ReadReceiptsSummaryMapper_Factory create(
            Provider2<RealmSessionProvider> realmSessionProvider) {
        return new ReadReceiptsSummaryMapper_Factory(realmSessionProvider);
    }

    public static ReadReceiptsSummaryMapper newInstance(RealmSessionProvider realmSessionProvider) {
        return new ReadReceiptsSummaryMapper(realmSessionProvider);
    }

    @Override
    public ReadReceiptsSummaryMapper get() {
        return newInstance(realmSessionProvider.get());
    }
}
