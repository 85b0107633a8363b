package org.gallarel.android.sdk.internal.session.room;

import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider2;
import unnamed.Retrofit;

/**
 * Supplies DirectoryAPI through RoomModule's static method rather than through its Companion.
 */
public final class RoomModule_ProvidesDirectoryAPIFactory implements Factory {
    private final Provider2<Retrofit> retrofitProvider;

    public RoomModule_ProvidesDirectoryAPIFactory(Provider2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DirectoryAPI get() {
        // Retrofit is fetched and a new API object is requested on every call. Nothing is held
        // between calls.
        return providesDirectoryAPI(this.retrofitProvider.get());
    }

    public static RoomModule_ProvidesDirectoryAPIFactory create(Provider2<Retrofit> retrofitProvider) {
        return new RoomModule_ProvidesDirectoryAPIFactory(retrofitProvider);
    }

    public static DirectoryAPI providesDirectoryAPI(Retrofit retrofit) {
        DirectoryAPI api = RoomModule.providesDirectoryAPI(retrofit);
        // A null from the module method fails here at provision, not at the first directory call.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
