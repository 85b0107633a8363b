/*
 * Holds the Realm configuration and the injected set of EventInsertLiveProcessor instances; it
 * declares no methods.
 */
package org.gallarel.android.sdk.internal.database

import io.realm.RealmConfiguration
import java.util.Set
import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor

class EventInsertLiveObserver @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
        private val processors: Set<EventInsertLiveProcessor>,
) {
}
