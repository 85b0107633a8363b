package org.gallarel.android.sdk.internal.database;

import io.realm.RealmConfiguration;

import java.util.Set;

import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Supplies EventInsertLiveObserver with the Realm configuration and the set of
 * EventInsertLiveProcessor instances.
 */
public final class EventInsertLiveObserver_Factory implements Factory {
    private final Provider2<RealmConfiguration> realmConfigurationProvider;

    private final Provider2<Set<EventInsertLiveProcessor>> processorsProvider;

    public EventInsertLiveObserver_Factory(
            Provider2<RealmConfiguration> realmConfigurationProvider,
            Provider2<Set<EventInsertLiveProcessor>> processorsProvider) {
        this.realmConfigurationProvider = realmConfigurationProvider;
        this.processorsProvider = processorsProvider;
    }

    public static EventInsertLiveObserver_Factory create(
            Provider2<RealmConfiguration> realmConfigurationProvider,
            Provider2<Set<EventInsertLiveProcessor>> processorsProvider) {
        return new EventInsertLiveObserver_Factory(realmConfigurationProvider, processorsProvider);
    }

    public static EventInsertLiveObserver newInstance(RealmConfiguration realmConfiguration,
                                                      Set<EventInsertLiveProcessor> processors) {
        return new EventInsertLiveObserver(realmConfiguration, processors);
    }

    @Override
    public EventInsertLiveObserver get() {
        // The processor set is read on every call, and an empty set is passed through unchanged.
        return newInstance(realmConfigurationProvider.get(), processorsProvider.get());
    }
}
