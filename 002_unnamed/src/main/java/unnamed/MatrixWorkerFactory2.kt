/*
 * A WorkerFactory that never builds a worker. It logs class names that start with "matrix",
 * ignoring case.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

class MatrixWorkerFactory2 : WorkerFactory() {

    override fun createWorker(
        context: Context,
        workerClassName: String,
        parameters: WorkerParameters
    ): ListenableWorker? {
        if (workerClassName.startsWith("matrix", true)) {
            AppLogger.log(Log.DEBUG, "MatrixConfigManager", "Matrix worker requested but chat disabled: $workerClassName")
        }
        // With null, WorkManager falls back to its default reflective construction of the worker
        // class.
        return null
    }
}
