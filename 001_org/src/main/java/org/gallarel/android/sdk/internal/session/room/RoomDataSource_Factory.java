/*
 * Supplies RoomDataSource objects for Dagger from one Monarchy dependency. The factory keeps the
 * dependency's Provider, get() resolves it again on each call, and newInstance passes the value to
 * the RoomDataSource constructor.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class RoomDataSource_Factory implements Factory<RoomDataSource> {
    private final Provider<Monarchy> monarchyProvider;

    public RoomDataSource_Factory(Provider<Monarchy> monarchyProvider) {
        this.monarchyProvider = monarchyProvider;
    }

    @Override
    public RoomDataSource get() {
        return newInstance(this.monarchyProvider.get());
    }

    public static RoomDataSource_Factory create(Provider<Monarchy> monarchyProvider) {
        return new RoomDataSource_Factory(monarchyProvider);
    }

    public static RoomDataSource newInstance(Monarchy monarchy) {
        return new RoomDataSource(monarchy);
    }
}
