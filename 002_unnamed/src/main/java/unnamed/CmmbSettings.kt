/*
 * Holds one contacts context built at class load, with a MobileConfigProvider and the
 * application's request queue. It reads the CMMB server URL from the shared MobileConfig.
 */
package unnamed

import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.EvrizoApplication

/**
 * CMMB settings.
 */
object CmmbSettings : ContactsContext(
    configProvider = run {
        // The instance is not kept.
        CmmbInitializer()
        /**
         * Only this last expression of the run block becomes configProvider.
         */
        MobileConfigProvider()
    },
    requestQueue = AppServices.get(EvrizoApplication.getInstance()).requestQueue()
) {

    /**
     * Get CMMB server URL
     */
    fun getCmmbServerUrl(): String {
        // Creates the shared MobileConfig on first call, so the read below has a config to use.
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        val config = MobileConfig.instance
        return config!!.getString(MobileConfig.Keys.CmmbServerUrl, "")
    }
}
