/*
 * Returns the running device's API level, Build.VERSION.SDK_INT, and can be built through an
 * injectable constructor.
 */
package org.gallarel.android.sdk.api.util

import android.os.Build
import javax.inject.Inject

class DefaultBuildVersionSdkIntProvider @Inject constructor() : BuildVersionSdkIntProvider {
    override fun get() = Build.VERSION.SDK_INT
}
