/*
 * get returns an Android API level; the default implementation reads Build.VERSION.SDK_INT.
 */
package org.gallarel.android.sdk.api.util

interface BuildVersionSdkIntProvider {
    fun get(): Int
}
