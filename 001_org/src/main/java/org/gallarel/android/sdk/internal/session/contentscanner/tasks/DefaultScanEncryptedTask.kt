/*
 * Implements ScanEncryptedTask as an injectable class holding the content scanner API provider and
 * the result store; its body declares no further members.
 */
package org.gallarel.android.sdk.internal.session.contentscanner.tasks

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.contentscanner.ContentScannerApiProvider
import org.gallarel.android.sdk.internal.session.contentscanner.data.ContentScannerStore

class DefaultScanEncryptedTask @Inject constructor(
        private val contentScannerApi: ContentScannerApiProvider,
        private val contentScannerStore: ContentScannerStore,
) : ScanEncryptedTask {
}
