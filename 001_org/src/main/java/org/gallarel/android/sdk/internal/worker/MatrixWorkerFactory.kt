/*
 * Lets WorkManager build SDK workers whose constructors take a SessionManager as a third argument.
 */
package org.gallarel.android.sdk.internal.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import org.gallarel.android.sdk.internal.SessionManager

/**
 * Builds the SDK's workers with the constructor WorkManager expects; each worker finds its
 * session through the session manager.
 */
class MatrixWorkerFactory(private val sessionManager: SessionManager) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val workerClass = try {
            Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
        } catch (e: ClassNotFoundException) {
            // Returning null lets WorkManager fall back to its default way of creating the worker.
            return null
        }
        // Workers outside the SDK's package are left to the default creation.
        if (!workerClass.name.startsWith("org.gallarel.android.sdk")) {
            return null
        }
        // Each SDK worker must declare a (Context, WorkerParameters, SessionManager) constructor;
        // otherwise getDeclaredConstructor throws NoSuchMethodException.
        return workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java, SessionManager::class.java)
                .newInstance(appContext, workerParameters, sessionManager)
    }
}
