/*
 * Exposes the DirectoryAPI built by the static RoomModule.providesDirectoryAPI from a Retrofit
 * instance as a Dagger factory, calling RoomModule directly rather than through its Companion.
 * get() resolves the Retrofit provider on every call. The static helper throws a
 * NullPointerException rather than hand back a null API.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;


public final class RoomModule_ProvidesDirectoryAPIFactory implements Factory<DirectoryAPI> {
    private final Provider<Retrofit> retrofitProvider;

    public RoomModule_ProvidesDirectoryAPIFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DirectoryAPI get() {
        return providesDirectoryAPI(this.retrofitProvider.get());
    }

    public static RoomModule_ProvidesDirectoryAPIFactory create(Provider<Retrofit> retrofitProvider) {
        return new RoomModule_ProvidesDirectoryAPIFactory(retrofitProvider);
    }

    public static DirectoryAPI providesDirectoryAPI(Retrofit retrofit) {
        DirectoryAPI api = RoomModule.providesDirectoryAPI(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
