/*
 * Injectable class with a no-argument constructor; it declares no members.
 */
package org.gallarel.android.sdk.internal.session

import javax.inject.Inject

class SessionState @Inject constructor() {
}
