/*
 * Declares an injectable class with a no-argument constructor and no members of its own.
 */
package org.gallarel.android.sdk.internal.session.contentscanner

import javax.inject.Inject

class ContentScannerApiProvider @Inject constructor() {
}
