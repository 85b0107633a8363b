/*
 * A coroutine dispatcher base with a lazily created queue whose tasks run one per processNextEvent
 * call. It also keeps a use counter; when the counter drops to zero or below while closeRequested
 * is set, shutdown is called.
 */
package unnamed

abstract class EventLoop : CoroutineDispatcher() {

    /**
     * Validates the argument but always returns this same dispatcher, so no separate limited view
     * is created.
     */
    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        ParallelismUtils.checkParallelism(parallelism)
        return this
    }

    @JvmField
    var useCount = 0L

    @JvmField
    var closeRequested = false

    @JvmField
    var queue: ArrayQueue<kotlinx.coroutines.h<*>>? = null

    /**
     * Runs at most one queued task as a side effect. It returns 0 when a task ran, and
     * Long.MAX_VALUE when the queue is absent or empty.
     */
    open fun nextTime(): Long {
        return if(this.processNextEvent()) 0 else Long.MAX_VALUE
    }

    open fun shutdown() {

    }

    fun processNextEvent(): Boolean {
        val queue = queue
        if (queue != null) {
            val task = if (queue.isEmpty()) null else queue.removeFirst()
            if (task != null) {
                task.run()
                return true
            }
        }
        return false
    }

    fun enqueue(task: kotlinx.coroutines.h<*>) {
        val queue: ArrayQueue<kotlinx.coroutines.h<*>> = queue ?: run {
            val newQueue: ArrayQueue<kotlinx.coroutines.h<*>> = ArrayQueue()
            queue = newQueue
            newQueue
        }
        queue.addLast(task)
    }

    fun incrementUseCount(unconfined: Boolean) {
        // Unconfined uses add 0x100000000 and other uses add 1, so two unconfined uses plus three
        // others give 0x200000003. Each decrement must pass the same flag as its increment.
        useCount += if(unconfined) 0x100000000L else 1
        if(!unconfined) {
            closeRequested = true
        }
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if(unconfined) 0x100000000L else 1
        if(useCount <= 0) {
            if(closeRequested) {
                shutdown()
            }
        }
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
