package org.gallarel.android.sdk.internal.database.mapper;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * The RoomSummaryMapper dependency is read from its provider on each get, not at construction.
 */
public final class LocalRoomSummaryMapper_Factory implements Factory {
    private final Provider2<RoomSummaryMapper> roomSummaryMapperProvider;

    public LocalRoomSummaryMapper_Factory(Provider2<RoomSummaryMapper> roomSummaryMapperProvider) {
        this.roomSummaryMapperProvider = roomSummaryMapperProvider;
    }

    public static LocalRoomSummaryMapper_Factory create(
            Provider2<RoomSummaryMapper> roomSummaryMapperProvider) {
        return new LocalRoomSummaryMapper_Factory(roomSummaryMapperProvider);
    }

    public static LocalRoomSummaryMapper newInstance(RoomSummaryMapper roomSummaryMapper) {
        return new LocalRoomSummaryMapper(roomSummaryMapper);
    }

    @Override
    public LocalRoomSummaryMapper get() {
        return newInstance(roomSummaryMapperProvider.get());
    }
}
