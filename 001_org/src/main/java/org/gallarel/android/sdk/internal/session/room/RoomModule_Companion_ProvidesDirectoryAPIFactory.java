package org.gallarel.android.sdk.internal.session.room;

import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider2;
import unnamed.Retrofit;

/**
 * Supplies DirectoryAPI built from the Retrofit instance.
 */
public final class RoomModule_Companion_ProvidesDirectoryAPIFactory implements Factory {
    private final Provider2<Retrofit> retrofitProvider;

    public RoomModule_Companion_ProvidesDirectoryAPIFactory(Provider2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DirectoryAPI get() {
        // Nothing is cached here. Retrofit is fetched and a new API object is requested from the
        // module on every call.
        return providesDirectoryAPI(this.retrofitProvider.get());
    }

    public static RoomModule_Companion_ProvidesDirectoryAPIFactory create(Provider2<Retrofit> retrofitProvider) {
        return new RoomModule_Companion_ProvidesDirectoryAPIFactory(retrofitProvider);
    }

    public static DirectoryAPI providesDirectoryAPI(Retrofit retrofit) {
        DirectoryAPI api = RoomModule.Companion.providesDirectoryAPI(retrofit);
        // A null from the module method fails at provision time, not later at the first directory
        // request.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
