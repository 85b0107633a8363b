package org.gallarel.android.sdk.api.debug

import io.realm.RealmConfiguration

/**
 * What the SDK keeps, for a debug screen.
 */
interface DebugService {

    fun getAllRealmConfigurations(): List<RealmConfiguration>
}
