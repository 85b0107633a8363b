package org.gallarel.android.sdk.internal.worker

import androidx.work.Data
import org.gallarel.android.sdk.internal.di.NetworkModule

/**
 * What every worker of a session is given: the session, and the error of the worker it follows.
 */
interface SessionWorkerParams {
    val sessionId: String
    val lastFailureMessage: String?
}

/**
 * A worker's params as WorkManager keeps them: one JSON string in its input data.
 */
object WorkerParamsFactory {
    private const val KEY = "WORKER_PARAMS_JSON"
    private val moshi by lazy { NetworkModule.providesMoshi() }

    fun <T> toData(clazz: Class<T>, params: T): Data {
        return Data.Builder().putString(KEY, moshi.adapter(clazz).toJson(params)).build()
    }

    fun <T> fromData(clazz: Class<T>, data: Data): T? {
        return data.getString(KEY)?.let { moshi.adapter(clazz).fromJson(it) }
    }
}
