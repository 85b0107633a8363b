package unnamed

import androidx.work.WorkerFactory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import java.util.concurrent.atomic.AtomicReference

/**
 * [WorkerFactory] that delegates the creation of [ListenableWorker]s to the factory held in
 * [factory]. Initially this is a default factory that creates no workers.
 */
class DelegatingWorkerFactory : WorkerFactory() {
    /**
     * An AtomicReference lets the delegate be swapped and read from other threads without locking.
     */
    val factory: AtomicReference<WorkerFactory>

    init {
        factory = AtomicReference<WorkerFactory>(DEFAULT_FACTORY)
    }

    /**
     * Delegates to the current factory, or returns null when none is set.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // The delegate is read once, so the null check and the call use the same factory.
        val helper = factory.get()
        return if (helper != null) helper.createWorker( appContext, workerClassName, workerParameters) else null
    }

    companion object {
        @JvmField
        val DEFAULT_FACTORY: WorkerFactory = object : WorkerFactory() {
            override fun createWorker(
                appContext: Context,
                workerClassName: String,
                workerParameters: WorkerParameters
            ): ListenableWorker? {
                // Always null: this factory recognises no worker class name.
                return null
            }
        }
    }
}
