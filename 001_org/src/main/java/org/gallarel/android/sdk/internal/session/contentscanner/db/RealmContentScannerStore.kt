/*
 * Implements ContentScannerStore as an injectable class holding a Realm configuration and a clock;
 * the body declares nothing else.
 */
package org.gallarel.android.sdk.internal.session.contentscanner.db

import io.realm.RealmConfiguration
import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.contentscanner.data.ContentScannerStore
import org.gallarel.android.sdk.internal.util.time.Clock

class RealmContentScannerStore @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
        private val clock: Clock,
) : ContentScannerStore {
}
