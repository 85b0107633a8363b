package org.gallarel.android.sdk.internal.session.room;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Supplies RoomDataSource backed by Monarchy.
 */
public final class RoomDataSource_Factory implements Factory {
    private final Provider2<Monarchy> monarchyProvider;

    public RoomDataSource_Factory(Provider2<Monarchy> monarchyProvider) {
        this.monarchyProvider = monarchyProvider;
    }

    @Override
    public RoomDataSource get() {
        // Every call creates a new RoomDataSource. Whether the underlying Monarchy is shared is up
        // to its provider.
        return newInstance(this.monarchyProvider.get());
    }

    public static RoomDataSource_Factory create(Provider2<Monarchy> monarchyProvider) {
        return new RoomDataSource_Factory(monarchyProvider);
    }

    public static RoomDataSource newInstance(Monarchy monarchy) {
        return new RoomDataSource(monarchy);
    }
}
