/*
 * Reads System.currentTimeMillis, which follows the device's wall clock and can jump.
 */
package org.gallarel.android.sdk.internal.util.time

import javax.inject.Inject

class DefaultClock @Inject constructor() : Clock {
    override fun epochMillis(): Long = System.currentTimeMillis()
}
