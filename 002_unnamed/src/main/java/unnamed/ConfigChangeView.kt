/*
 * A plain View that runs the given callback each time a configuration change is delivered to it.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View

class ConfigChangeView(@JvmField val configChangeCallback: ConfigChangeAction, context: Context) : View(context) {

    public override fun onConfigurationChanged(newConfig: Configuration) {
        configChangeCallback.run()
    }

}
