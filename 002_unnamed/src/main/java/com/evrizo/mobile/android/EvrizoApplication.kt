package com.evrizo.mobile.android

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.work.Configuration
import unnamed.ConnectionListener
import unnamed.DelegatingWorkerFactory
import unnamed.MatrixWorkerFactory2
import unnamed.Diagnostics
import unnamed.EngineManager
import unnamed.LogSettings
import unnamed.NetworkStateMonitor
import unnamed.VolleyErrorMessages
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The application. Its instance is set as soon as its base context is attached, before any
 * content provider or component of the app is created.
 */
open class EvrizoApplication : Hilt_EvrizoApplication(), Configuration.Provider {

    /** WorkManager starts on first use with this configuration (the manifest has no startup provider). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * WorkManager's worker factory: its delegate is the chat SDK's factory while chat runs; while
     * chat is off it is MatrixWorkerFactory2, which makes no worker (WorkManager then makes the
     * app's own workers itself).
     */
    val workerFactory: DelegatingWorkerFactory by lazy {
        DelegatingWorkerFactory().also { it.factory.set(MatrixWorkerFactory2()) }
    }

    /** The holder of the app's one Volley request queue. */
    val networkManager: VolleyErrorMessages
        get() = VolleyErrorMessages.getInstance(this)

    /** The call engine's manager, made on first use (it needs Firebase and the stored config). */
    val engineManager: EngineManager by lazy { EngineManager(this) }

    /** The app's network monitor, registered for the default network on first use. */
    val networkStateMonitor: NetworkStateMonitor by lazy {
        NetworkStateMonitor().also { getSystemService(ConnectivityManager::class.java)!!.registerDefaultNetworkCallback(it) }
    }

    /** The listener is told (on the main thread) when the network is up again or lost. */
    fun registerListener(listener: ConnectionListener) {
        networkStateMonitor.listeners.addIfAbsent(listener)
    }

    /** Drops the values MobileConfig cached, so what is read next comes from the stored settings. */
    fun refresh() {
        MobileConfig.instance?.cache?.clear()
    }

    /** Opens or closes the app's log file by the logging setting (EngineLoggingEnabled). */
    fun applyLogSettings() {
        Diagnostics.getInstance().apply(LogSettings.getInstance().enabled, File(cacheDir, "logs"))
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }

    override fun onCreate() {
        instance = this
        super.onCreate()
    }

    companion object {
        @JvmStatic
        lateinit var instance: EvrizoApplication

        /** The application context: the application itself. */
        @JvmStatic
        val appContext: EvrizoApplication
            get() = instance

        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        private val backgroundExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

        /** Runs the runnable on the main thread, after what is already queued there. */
        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            mainHandler.post(runnable)
        }

        /** Runs the runnable on the main thread after the delay. */
        @JvmStatic
        fun postDelayed(runnable: Runnable, delayMillis: Long) {
            mainHandler.postDelayed(runnable, delayMillis)
        }

        /** Runs the runnable on the app's background thread. */
        @JvmStatic
        fun runAsync(runnable: Runnable) {
            backgroundExecutor.execute(runnable)
        }

        /** The application as a Context, for Java callers (`EvrizoApplication.Companion.getContext()`). */
        fun getContext(): Context = instance
    }
}
