/*
 * Builds a LocalRoomSummaryMapper on top of a RoomSummaryMapper taken from its provider when get
 * runs. The wrapped mapper's own dependencies are resolved through that provider, not here.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class LocalRoomSummaryMapper_Factory implements Factory<LocalRoomSummaryMapper> {
    private final Provider<RoomSummaryMapper> roomSummaryMapperProvider;

    public LocalRoomSummaryMapper_Factory(Provider<RoomSummaryMapper> roomSummaryMapperProvider) {
        this.roomSummaryMapperProvider = roomSummaryMapperProvider;
    }

    public static LocalRoomSummaryMapper_Factory create(
            Provider<RoomSummaryMapper> roomSummaryMapperProvider) {
        return new LocalRoomSummaryMapper_Factory(roomSummaryMapperProvider);
    }

    /**
     * Direct construction for callers that already hold a RoomSummaryMapper, bypassing the
     * provider.
     */
    public static LocalRoomSummaryMapper newInstance(RoomSummaryMapper roomSummaryMapper) {
        return new LocalRoomSummaryMapper(roomSummaryMapper);
    }

    @Override
    public LocalRoomSummaryMapper get() {
        return newInstance(roomSummaryMapperProvider.get());
    }
}
