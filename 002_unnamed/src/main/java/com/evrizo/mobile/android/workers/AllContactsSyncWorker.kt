/*
 * Runs a background contact sync on the IO dispatcher. It first checks that the network is usable
 * and that Data Saver does not restrict background data, and returns retry if either check fails
 * so WorkManager schedules the work again. Otherwise it gets two managers from the Hilt singleton
 * graph and syncs them in order: all contacts first, then directory contacts. Any exception from
 * either sync becomes retry, so a failed directory sync also repeats the all-contacts sync on the
 * next run.
 */
package com.evrizo.mobile.android.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.evrizo.mobile.android.AppUtils
import com.evrizo.mobile.android.contacts.core.AllContactsSyncManager
import com.evrizo.mobile.android.contacts.directory.DirectoryContactsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class AllContactsSyncWorker(private val appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * Lets the worker get AllContactsSyncManager from the application component through
     * EntryPointAccessors, because its constructor only receives a Context and WorkerParameters.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkerEntryPoint {
        fun getContactsService(): AllContactsSyncManager
        fun getDirectoryContactsManager(): DirectoryContactsManager
    }


    /**
     * CoroutineWorker runs on Dispatchers.Default unless told otherwise, so the blocking network
     * and storage work is moved to IO here.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        AppLogger.log(Log.DEBUG, "EvrizoWorkManager", "worker started")
        if (!AppUtils.isNetworkUsable(appContext)) {
            AppLogger.log(Log.DEBUG, "EvrizoWorkManager", "Network not connected — retrying later")
            return@withContext Result.retry()
        }
        if (AppUtils.isDataSaverRestricted(appContext)) {
            AppLogger.log(Log.DEBUG, "EvrizoWorkManager", "----Background data restricted (Data Saver)---")
            return@withContext Result.retry()
        }
        try {
            // The entry point is looked up on each run, so a lookup error also lands in the catch
            // below and becomes retry.
            val ep = EntryPointAccessors.fromApplication(appContext.applicationContext, WorkerEntryPoint::class.java)
            val manager = ep.getContactsService()
            manager.sync()
            // Then the directory's contacts with their chat users, which a contact's chat starts from
            ep.getDirectoryContactsManager().sync()
            AppLogger.log(Log.DEBUG, "EvrizoWorkManager", "worker completed successfully")

            Result.success()
        } catch (e: Exception) {
            AppLogger.warn("EvrizoWorkManager", "worker failed: ${e.message}")
            Result.retry()
        }
    }
}
