/*
 * Exposes the DirectoryAPI that RoomModule.Companion.providesDirectoryAPI builds from a Retrofit
 * instance as a Dagger factory. get() asks the Retrofit provider again on each call and passes the
 * result to the static providesDirectoryAPI. That method throws a NullPointerException rather than
 * return null when the module yields no API.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;


public final class RoomModule_Companion_ProvidesDirectoryAPIFactory implements Factory<DirectoryAPI> {
    private final Provider<Retrofit> retrofitProvider;

    public RoomModule_Companion_ProvidesDirectoryAPIFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DirectoryAPI get() {
        return providesDirectoryAPI(this.retrofitProvider.get());
    }

    public static RoomModule_Companion_ProvidesDirectoryAPIFactory create(Provider<Retrofit> retrofitProvider) {
        return new RoomModule_Companion_ProvidesDirectoryAPIFactory(retrofitProvider);
    }

    public static DirectoryAPI providesDirectoryAPI(Retrofit retrofit) {
        DirectoryAPI api = RoomModule.Companion.providesDirectoryAPI(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
