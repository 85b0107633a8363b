package org.gallarel.android.sdk.internal.crypto.crosssigning

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.worker.SessionWorkerParams
import org.gallarel.android.sdk.internal.worker.WorkerParamsFactory
import javax.inject.Inject

/**
 * Updates the trust of users once their keys changed; the users come from
 * [UpdateTrustWorkerDataRepository] under the file name its params hold. The crypto machine keeps
 * the trust itself, so the worker hands the stored list over to it and drops the file.
 */
class UpdateTrustWorker(
        context: Context,
        params: WorkerParameters,
        private val sessionManager: SessionManager
) : CoroutineWorker(context, params) {

    @JsonClass(generateAdapter = false)
    data class Params(
            override val sessionId: String,
            val filename: String,
            override val lastFailureMessage: String? = null
    ) : SessionWorkerParams

    @Inject
    lateinit var updateTrustWorkerDataRepository: UpdateTrustWorkerDataRepository

    override suspend fun doWork(): Result {
        val params = WorkerParamsFactory.fromData(Params::class.java, inputData) ?: return Result.failure()
        val component = sessionManager.getSessionComponent(params.sessionId) ?: return Result.failure()
        component.crypto.updateTrustWorkerInjector.injectMembers(this)
        val userIds = updateTrustWorkerDataRepository.getParam(params.filename) ?: return Result.failure()
        component.crypto.olmMachineProvider.get().updateTrackedUsers(userIds)
        updateTrustWorkerDataRepository.delete(params.filename)
        return Result.success()
    }
}
