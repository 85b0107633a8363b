/*
 * Implements ContentScannerService with a no-argument injectable constructor and no members of its
 * own.
 */
package org.gallarel.android.sdk.internal.session.contentscanner

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.contentscanner.ContentScannerService

class DisabledContentScannerService @Inject constructor() : ContentScannerService {
}
