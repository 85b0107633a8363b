/*
 * Creates ReadReceiptsSummaryMapper objects, each given the RealmSessionProvider returned by the
 * stored provider at get time. It is the innermost link of the mapper types seen here.
 * TimelineEventMapper takes a ReadReceiptsSummaryMapper, RoomSummaryMapper takes a
 * TimelineEventMapper, and LocalRoomSummaryMapper takes a RoomSummaryMapper.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;


/**
 * This field is a Provider of RealmSessionProvider, not the session provider itself. get unwraps
 * it once per call.
 */
public final class ReadReceiptsSummaryMapper_Factory implements Factory<ReadReceiptsSummaryMapper> {
    private final Provider<RealmSessionProvider> realmSessionProvider;

    public ReadReceiptsSummaryMapper_Factory(
            Provider<RealmSessionProvider> realmSessionProvider) {
        this.realmSessionProvider = realmSessionProvider;
    }

    public static ReadReceiptsSummaryMapper_Factory create(
            Provider<RealmSessionProvider> realmSessionProvider) {
        return new ReadReceiptsSummaryMapper_Factory(realmSessionProvider);
    }

    /**
     * Takes the already unwrapped session provider, not the javax Provider held by the factory.
     */
    public static ReadReceiptsSummaryMapper newInstance(RealmSessionProvider realmSessionProvider) {
        return new ReadReceiptsSummaryMapper(realmSessionProvider);
    }

    @Override
    public ReadReceiptsSummaryMapper get() {
        return newInstance(realmSessionProvider.get());
    }
}
