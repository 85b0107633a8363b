/*
 * Exposes the RoomAPI that RoomModule.Companion.providesRoomAPI builds from a Retrofit instance as
 * a Dagger factory. Each get() asks the Retrofit provider again and calls the static
 * providesRoomAPI. That method throws a NullPointerException instead of returning a null API.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class RoomModule_Companion_ProvidesRoomAPIFactory implements Factory<RoomAPI> {
    private final Provider<Retrofit> retrofitProvider;

    public RoomModule_Companion_ProvidesRoomAPIFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RoomAPI get() {
        return providesRoomAPI(this.retrofitProvider.get());
    }

    public static RoomModule_Companion_ProvidesRoomAPIFactory create(Provider<Retrofit> retrofitProvider) {
        return new RoomModule_Companion_ProvidesRoomAPIFactory(retrofitProvider);
    }

    public static RoomAPI providesRoomAPI(Retrofit retrofit) {
        RoomAPI api = RoomModule.Companion.providesRoomAPI(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
