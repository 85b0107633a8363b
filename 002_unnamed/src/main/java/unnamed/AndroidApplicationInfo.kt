/*
 * Bundles an app's package name, version name, build version and process details with the device
 * manufacturer. The manufacturer is read from Build.MANUFACTURER at each use rather than kept in a
 * field. Construction passes versionName, appBuildVersion and the manufacturer to
 * MessageFormatter.checkNotNull. equals, hashCode and toString are written by hand over the five
 * constructor values plus the manufacturer.
 */
package unnamed

import android.os.Build

class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ye5,
    val appProcessDetails: ArrayList<*>
) {
    init {
        MessageFormatter.checkNotNull(
            versionName,
            appBuildVersion,
            Build.MANUFACTURER
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidApplicationInfo) return false

        return packageName == other.packageName &&
                versionName == other.versionName &&
                appBuildVersion == other.appBuildVersion &&
                Build.MANUFACTURER == Build.MANUFACTURER &&
                currentProcessDetails == other.currentProcessDetails &&
                appProcessDetails == other.appProcessDetails
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        // Build.MANUFACTURER is the same for every instance in one process, so this term shifts
        // all hashes by the same amount and never tells two instances apart.
        result = 31 * result + Build.MANUFACTURER.hashCode()
        result = 31 * result + currentProcessDetails.hashCode()
        result = 31 * result + appProcessDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidApplicationInfo(packageName=$packageName, versionName=$versionName, appBuildVersion=$appBuildVersion, deviceManufacturer=${Build.MANUFACTURER}, currentProcessDetails=$currentProcessDetails, appProcessDetails=$appProcessDetails)"
    }
}
