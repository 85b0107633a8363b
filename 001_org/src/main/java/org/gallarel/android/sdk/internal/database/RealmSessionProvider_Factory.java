/*
 * Creates a RealmSessionProvider around the Monarchy taken from the stored provider, doing one
 * lookup and building one new RealmSessionProvider per get call.
 */
package org.gallarel.android.sdk.internal.database;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class RealmSessionProvider_Factory implements Factory<RealmSessionProvider> {
    private final Provider<Monarchy> monarchyProvider;

    public RealmSessionProvider_Factory(Provider<Monarchy> monarchyProvider) {
        this.monarchyProvider = monarchyProvider;
    }

    public static RealmSessionProvider_Factory create(Provider<Monarchy> monarchyProvider) {
        return new RealmSessionProvider_Factory(monarchyProvider);
    }

    /**
     * Callable without a factory instance when a Monarchy is already at hand.
     */
    public static RealmSessionProvider newInstance(Monarchy monarchy) {
        return new RealmSessionProvider(monarchy);
    }

    @Override
    public RealmSessionProvider get() {
        return newInstance(monarchyProvider.get());
    }
}
