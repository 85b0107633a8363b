/*
 * Reads the package label and version name from PackageManager and formats them as name/version
 * (flavor; Android release; model).
 */
package org.gallarel.android.sdk.internal.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import javax.inject.Inject

/**
 * The User-Agent of the SDK's requests: the app's name and version, the device and the flavor.
 */
class ComputeUserAgentUseCase @Inject constructor(
        private val context: Context,
) {

    fun execute(flavorDescription: String): String {
        val appPackageName = context.applicationContext.packageName
        val pm = context.packageManager
        // A label with any character outside printable ASCII 32..126, such as an accented letter,
        // falls back to the package name, since OkHttp rejects such header values.
        val appName = tryOrNull { pm.getApplicationLabel(pm.getApplicationInfo(appPackageName, 0)).toString() }
                ?.takeIf { it.isNotEmpty() && it.all { c -> c.code in 32..126 } }
                ?: appPackageName
        // A missing package or a null versionName gives 0.0.0.
        val appVersion = tryOrNull { pm.getPackageInfo(appPackageName, 0).versionName } ?: "0.0.0"
        return "$appName/$appVersion ($flavorDescription; Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }

    private fun <T> tryOrNull(block: () -> T): T? = try {
        block()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
