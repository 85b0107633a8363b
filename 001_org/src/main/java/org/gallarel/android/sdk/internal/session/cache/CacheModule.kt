/*
 * Binds ClearCacheTask to a RealmClearCacheTask over the injected Realm configuration, so running
 * the task empties that database.
 */
package org.gallarel.android.sdk.internal.session.cache

import io.realm.RealmConfiguration

abstract class CacheModule {

    companion object {
        @JvmStatic
        fun providesClearCacheTask(realmConfiguration: RealmConfiguration): ClearCacheTask {
            return RealmClearCacheTask(realmConfiguration)
        }
    }
}
