/*
 * Drives app-wide state from the lifecycle events of an androidx LifecycleOwner. onStart marks the
 * app as foreground in the shared MobileConfig singleton and registers the application's
 * connection monitor for default-network callbacks. It then starts call-recording SSE when the CTI
 * feature flag is set and finally notifies the start listener. onStop undoes each of these, and
 * the other callbacks only log.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LifecycleOwner
import com.evrizo.mobile.android.AppUtils
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.EvrizoApplication

class AppLifecycleHandler(
    private val application: EvrizoApplication
) : LifecycleObserverCompat {

    /**
     * Set only when onStart starts the SSE, and cleared by onStop after stopping it.
     */
    private var callRecordingSseStarted = false

    override fun onCreate(owner: LifecycleOwner) {
        logD("Lifecycle onCreate()")
    }

    override fun onStart(owner: LifecycleOwner) {
        logD("Lifecycle onStart()")

        val tag = application.logTag
        AppLogger.log(3, tag, "onApplicationStarted()")
        // MobileConfig.instance is created on demand, so both the start and stop paths work even
        // when nothing has set it yet.
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        val config = MobileConfig.instance!!
        config.putBoolean(MobileConfig.Keys.AppForeground, true)
        val monitor = application.connectionStateMonitor
        // Seeding the current state before registering gives the monitor a value before its first
        // callback arrives.
        monitor.networkState = AppUtils.getNetworkState(application)
        // With no ConnectivityManager the registration is skipped, and onStop skips its unregister
        // the same way.
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.registerDefaultNetworkCallback(monitor)
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        val featureConfig = MobileConfig.instance!!
        // Whether the SSE was started here is remembered, so stop does not depend on the flag's
        // later value.
        if (featureConfig.getBoolean(MobileConfig.Keys.FeatureCTIV5, false)) {
            AppLogger.log(3, tag, "startCTICallRecordingSSE")
            CallRecordingSse.getInstance().start()
            callRecordingSseStarted = true
        }
        // The start listener runs last, after the foreground flag, the network callback and the
        // SSE are in place.
        application.getStartListener().onAppStarted()
    }

    override fun onResume(owner: LifecycleOwner) {
        logD("Lifecycle onResume()")
    }

    override fun onPause(owner: LifecycleOwner) {
        logD("Lifecycle onPause()")
    }

    override fun onStop(owner: LifecycleOwner) {
        logD("Lifecycle onStop()")

        val tag = application.logTag
        AppLogger.log(3, tag, "onApplicationStopped()")
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        val config = MobileConfig.instance!!
        config.putBoolean(MobileConfig.Keys.AppForeground, false)
        val monitor = application.connectionStateMonitor
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.unregisterNetworkCallback(monitor)
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        val featureConfig = MobileConfig.instance!!
        if (callRecordingSseStarted) {
            AppLogger.log(3, tag, "stopCTICallRecordingSSE")
            CallRecordingSse.getInstance().stop()
            // Clearing the flag lets a later onStart start the SSE again, and a repeated onStop
            // will not stop it a second time.
            callRecordingSseStarted = false
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        logD("Lifecycle onDestroy()")
    }

    /**
     * The hex hash code tags each message with the handler instance that logged it.
     */
    private fun logD(message: String) {
        AppLogger.log(3, "DefaultLifecycleHandler", "@${Integer.toHexString(hashCode())}: $message")
    }
}
