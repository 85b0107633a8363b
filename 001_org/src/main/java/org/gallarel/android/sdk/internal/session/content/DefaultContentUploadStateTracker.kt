/*
 * Injectable class with a no-argument constructor; it declares no members.
 */
package org.gallarel.android.sdk.internal.session.content

import javax.inject.Inject

class DefaultContentUploadStateTracker @Inject constructor() {
}
