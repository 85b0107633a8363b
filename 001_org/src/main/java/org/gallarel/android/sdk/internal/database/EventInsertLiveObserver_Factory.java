/*
 * Supplies EventInsertLiveObserver instances by combining a Realm configuration with a set of
 * EventInsertLiveProcessor objects. Both providers are held from construction and read only inside
 * get, which passes their results to newInstance and so to the observer's constructor. newInstance
 * can also be called directly with ready values, skipping the providers.
 */
package org.gallarel.android.sdk.internal.database;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import java.util.Set;

import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor;


public final class EventInsertLiveObserver_Factory implements Factory<EventInsertLiveObserver> {
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    /**
     * Held as a provider of the whole set, so the processors used are whatever that provider
     * returns at each get call, not at construction.
     */
    private final Provider<Set<EventInsertLiveProcessor>> processorsProvider;

    public EventInsertLiveObserver_Factory(
            Provider<RealmConfiguration> realmConfigurationProvider,
            Provider<Set<EventInsertLiveProcessor>> processorsProvider) {
        this.realmConfigurationProvider = realmConfigurationProvider;
        this.processorsProvider = processorsProvider;
    }

    public static EventInsertLiveObserver_Factory create(
            Provider<RealmConfiguration> realmConfigurationProvider,
            Provider<Set<EventInsertLiveProcessor>> processorsProvider) {
        return new EventInsertLiveObserver_Factory(realmConfigurationProvider, processorsProvider);
    }

    public static EventInsertLiveObserver newInstance(RealmConfiguration realmConfiguration,
                                                      Set<EventInsertLiveProcessor> processors) {
        return new EventInsertLiveObserver(realmConfiguration, processors);
    }

    @Override
    public EventInsertLiveObserver get() {
        return newInstance(realmConfigurationProvider.get(), processorsProvider.get());
    }
}
