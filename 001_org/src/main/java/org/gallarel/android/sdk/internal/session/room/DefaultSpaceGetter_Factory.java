/*
 * Supplies DefaultSpaceGetter objects for Dagger from a single RoomGetter. The factory keeps a
 * Provider for it, get() resolves that provider on every call, and newInstance hands the result to
 * the DefaultSpaceGetter constructor.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultSpaceGetter_Factory implements Factory<DefaultSpaceGetter> {
    private final Provider<RoomGetter> roomGetterProvider;

    public DefaultSpaceGetter_Factory(Provider<RoomGetter> roomGetterProvider) {
        this.roomGetterProvider = roomGetterProvider;
    }

    @Override
    public DefaultSpaceGetter get() {
        return newInstance(this.roomGetterProvider.get());
    }

    public static DefaultSpaceGetter_Factory create(Provider<RoomGetter> roomGetterProvider) {
        return new DefaultSpaceGetter_Factory(roomGetterProvider);
    }

    public static DefaultSpaceGetter newInstance(RoomGetter roomGetter) {
        return new DefaultSpaceGetter(roomGetter);
    }
}
