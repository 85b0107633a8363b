/*
 * Holds one shared default instance that pairs a configuration-defaults object with a service
 * taken from the application's dependency graph, built once when the companion initializes.
 */
package unnamed

import com.evrizo.mobile.android.EvrizoApplication

class AppComponentHolder : PairHolder {
    constructor(context: Any?, requestQueue: Any?) : super(context, requestQueue)

    companion object {
        @JvmField
        val DEFAULT: AppComponentHolder

        init {
            DefaultsInitializer()
            val defaults = MobileConfigDefaults()
            val service = AppGraph.from(EvrizoApplication.getInstance()).getService()
            DEFAULT = AppComponentHolder(defaults, service)
        }
    }
}
