/*
 * Incomplete job state that wraps a NodeList, exposes it through getList and always reports itself
 * as not active.
 */
package unnamed

class InactiveJob(job: NodeList) : IncompleteState {
    val parent: NodeList = job
    override fun getList(): NodeList = parent

    override fun isActive(): Boolean = false
}
