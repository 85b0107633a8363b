/*
 * Supplies RoomAvatarResolver objects for Dagger from a MatrixConfiguration and a String user id.
 * The factory holds a Provider for each. get() asks both providers, configuration first, and
 * passes the two values through newInstance into the RoomAvatarResolver constructor.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;


public final class RoomAvatarResolver_Factory implements Factory<RoomAvatarResolver> {
    private final Provider<MatrixConfiguration> matrixConfigurationProvider;
    /**
     * This is the only String input here, so it cannot be confused with another parameter of the
     * same type.
     */
    private final Provider<String> userIdProvider;

    public RoomAvatarResolver_Factory(Provider<MatrixConfiguration> matrixConfigurationProvider, Provider<String> userIdProvider) {
        this.matrixConfigurationProvider = matrixConfigurationProvider;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public RoomAvatarResolver get() {
        return newInstance(this.matrixConfigurationProvider.get(), this.userIdProvider.get());
    }

    public static RoomAvatarResolver_Factory create(Provider<MatrixConfiguration> matrixConfigurationProvider, Provider<String> userIdProvider) {
        return new RoomAvatarResolver_Factory(matrixConfigurationProvider, userIdProvider);
    }

    public static RoomAvatarResolver newInstance(MatrixConfiguration matrixConfiguration, String userId) {
        return new RoomAvatarResolver(matrixConfiguration, userId);
    }
}
