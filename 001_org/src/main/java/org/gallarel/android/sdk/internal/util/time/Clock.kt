/*
 * Gives the current time through epochMillis, in milliseconds since the epoch.
 */
package org.gallarel.android.sdk.internal.util.time

interface Clock {
    fun epochMillis(): Long
}
