/*
 * Declares an injectable class that receives the content scanner API provider and keeps it as a
 * private field.
 */
package org.gallarel.android.sdk.internal.session.contentscanner.tasks

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.contentscanner.ContentScannerApiProvider

class DefaultDownloadEncryptedTask @Inject constructor(
        private val contentScannerApi: ContentScannerApiProvider,
) {
}
