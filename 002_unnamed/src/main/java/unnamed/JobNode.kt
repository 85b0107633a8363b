/*
 * Base for job nodes in a lock-free linked list: each node reports itself active, owns no list and
 * delegates disposal to its job.
 */
package unnamed

import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.j

@Suppress("LeakingThis")
internal abstract class JobNode : LockFreeLinkedListNode(), Disposable, ChildHandle {
    override val parent: j get() = job
    final override fun isActive(): Boolean = true
    final override fun getList(): NodeList? = null
    final override fun dispose() = job.g0(this)

    /**
     * Must be assigned before dispose, parent or toString is used.
     */
    lateinit var job: JobSupport

    abstract fun isAttached(): Boolean
    abstract fun invokeOnCancel(cause: Throwable?)
    final override fun toString(): String = "${javaClass.simpleName}@${DebugStrings.hexAddress(this)}[job@${DebugStrings.hexAddress(job)}]"
}
