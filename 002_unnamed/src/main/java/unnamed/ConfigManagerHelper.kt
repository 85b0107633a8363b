/*
 * Ties a main activity to its collaborators and, on construction, registers two listeners on the
 * shared UserConfigManager singleton, creating that singleton first if none exists. Property
 * initializers run before the init block, so userConfigListener already wraps this instance when
 * it is added. The companion function turns the cameraAlias component in the activity's package on
 * or off through PackageManager.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.UserConfigManager
import com.evrizo.mobile.android.contacts.core.AllContactsSyncManager
import com.evrizo.mobile.android.ui.`ConfigManagerHelper$setUp$1`
import com.evrizo.mobile.android.ui.MainFragmentActivity

class ConfigManagerHelper(val activity: MainFragmentActivity, val fragmentHelper: FragmentHelper, val preferences: DiversionViewModel, val contactsRepository: AllContactsSyncManager,
                          val permissionChecker: ContactsSyncPrefs,
                          val eventLogger: EventLogger?
) {
    /**
     * Starts null and is not assigned anywhere in this class.
     */
    var listener: ChannelConfig.ChannelSettings? = null
    val TAG: String = "ConfigManagerHelper"
    val appContext: Context = activity.applicationContext
    val userConfigListener = `ConfigManagerHelper$setUp$1`(this)

    companion object {
        @JvmStatic
        fun setCameraAliasEnabled(helper: ConfigManagerHelper, state: Int) {
            try {
                val applicationContext = EvrizoApplication.instance
                val pm = applicationContext.packageManager
                val packageName: String? = pm.getPackageInfo(applicationContext.packageName,0).packageName
                // The name comes from the activity class's Java package, so for package p.ui the
                // component is p.ui.cameraAlias.
                val className = MainFragmentActivity::class.java.getPackage()!!.name + ".cameraAlias"
                // state goes straight to PackageManager as the new enabled state, and
                // DONT_KILL_APP keeps the running app process alive after the change.
                pm.setComponentEnabledSetting(ComponentName(packageName!!, className),
                    state,
                    PackageManager.DONT_KILL_APP)
            } catch (e: PackageManager.NameNotFoundException){
                // An unknown package name is only printed, and the component keeps its previous
                // state.
                e.printStackTrace()
            }
        }
    }

    init {
        if(UserConfigManager.instance==null) UserConfigManager.instance = UserConfigManager()
        UserConfigManager.instance!!.listeners.add(userConfigListener)
        // Each construction adds both listeners again, and this class never removes them.
        UserConfigManager.instance!!.listeners.add(ConfigFollowUpFetcher())
    }
}
