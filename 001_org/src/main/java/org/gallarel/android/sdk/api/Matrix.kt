/*
 * Sets up the SDK when constructed: Realm is initialized with the application context, a
 * MatrixComponent is built from the context and configuration, and that component injects the
 * internal fields of this object. WorkManager is then initialized with the injected worker factory
 * unless it is already set up, and the injected background observer is added to the process
 * lifecycle. The public getters only unwrap those injected fields with !!.
 */
package org.gallarel.android.sdk.api

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import io.realm.Realm
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.api.debug.DebugService
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.securestorage.SecureStorageService
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.network.ApiInterceptor
import org.gallarel.android.sdk.internal.network.UserAgentHolder
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver
import org.gallarel.android.sdk.internal.worker.MatrixWorkerFactory

/**
 * The SDK's entry point: one a process, built from the app's context and configuration.
 */
class Matrix(context: Context, matrixConfiguration: MatrixConfiguration) {

    /**
     * Set by component.inject in init; each getter unwraps its field with !!, so a field left null
     * throws NullPointerException when its getter is called.
     */
    @JvmField internal var authenticationService: AuthenticationService? = null
    @JvmField internal var rawService: RawService? = null
    @JvmField internal var debugService: DebugService? = null
    @JvmField internal var userAgentHolder: UserAgentHolder? = null
    @JvmField internal var backgroundDetectionObserver: BackgroundDetectionObserver? = null
    @JvmField internal var sessionManager: SessionManager? = null
    @JvmField internal var homeServerHistoryService: HomeServerHistoryService? = null
    @JvmField internal var apiInterceptor: ApiInterceptor? = null
    @JvmField internal var matrixWorkerFactory: MatrixWorkerFactory? = null
    @JvmField internal var lightweightSettingsStorage: LightweightSettingsStorage? = null
    @JvmField internal var secureStorageService: SecureStorageService? = null

    internal val component: MatrixComponent

    init {
        Realm.init(context.applicationContext)
        // Built after Realm.init; inject must come before the WorkManager and lifecycle steps
        // below, because they read matrixWorkerFactory and backgroundDetectionObserver.
        component = MatrixComponent(context.applicationContext, matrixConfiguration)
        component.inject(this)
        // WorkManager.initialize throws if WorkManager is already initialized, so an existing
        // setup is kept, whatever worker factory it has.
        if (!isWorkManagerInitialized(context)) {
            WorkManager.initialize(
                    context.applicationContext,
                    Configuration.Builder().setWorkerFactory(matrixWorkerFactory!!).build()
            )
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundDetectionObserver!!)
    }

    fun authenticationService(): AuthenticationService = authenticationService!!

    fun rawService(): RawService = rawService!!

    fun debugService(): DebugService = debugService!!

    fun homeServerHistoryService(): HomeServerHistoryService = homeServerHistoryService!!

    fun lightweightSettingsStorage(): LightweightSettingsStorage = lightweightSettingsStorage!!

    fun secureStorageService(): SecureStorageService = secureStorageService!!

    fun getUserAgent(): String = userAgentHolder!!.userAgent

    fun workerFactory(): MatrixWorkerFactory = matrixWorkerFactory!!

    /**
     * WorkManager.getInstance throws IllegalStateException when no instance is available; that
     * exception maps to false, and any other exception propagates.
     */
    private fun isWorkManagerInitialized(context: Context): Boolean {
        return try {
            WorkManager.getInstance(context)
            true
        } catch (e: IllegalStateException) {
            false
        }
    }
}
