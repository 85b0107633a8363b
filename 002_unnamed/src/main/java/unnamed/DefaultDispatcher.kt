/*
 * Provides a shared dispatcher backed by one CoroutineScheduler sized from SchedulerConfig. Both
 * dispatch paths submit work to that scheduler, and closing always throws.
 */
package unnamed

import kotlinx.coroutines.scheduling.CoroutineScheduler

import kotlin.coroutines.CoroutineContext

object DefaultDispatcher : CloseableDispatcher() {
  val scheduler = CoroutineScheduler(
      SchedulerConfig.corePoolSize,
      SchedulerConfig.maxPoolSize,
      SchedulerConfig.idleWorkerKeepAliveNs,
      SchedulerConfig.schedulerName)

  override fun close() {
    throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
  }

  // The last argument is the default-argument mask of the scheduler's dispatch
  override fun dispatch(context: CoroutineContext, block: Runnable): Unit =
      CoroutineScheduler.f(scheduler, block, 6)
  override fun dispatchSafely(context: CoroutineContext, block: Runnable): Unit =
      CoroutineScheduler.f(scheduler, block, 2)

  override fun limitedParallelism(parallelism: Int): TaskDispatcher {
    ErrorReporter.checkParallelism(parallelism)
    // With a core pool of 4, a request for 4 or 8 returns this dispatcher, while a request for 2
    // goes to the superclass.
    if (parallelism >= SchedulerConfig.corePoolSize) return this
    return super.limitedParallelism(parallelism)
  }

  override fun toString(): String = "Dispatchers.Default"
}
