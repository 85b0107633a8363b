/*
 * Records this process in a shared map keyed by instanceId, with the process id and owner token as
 * the value. needsRefresh says when the stored entry is missing or stale. noOtherLiveOwner matches
 * the entries against running processes from RunningProcesses.list. Once release has been called,
 * noOtherLiveOwner returns false for good. Each lazy is computed on first read.
 */
package unnamed

import android.content.Context
import android.os.Process

class ProcessInstanceRegistry(
    val context: Context,
    tokenStore: TokenStore
) : ProcessRegistry {

    var released: Boolean = false

    /**
     * The getters cast the lazy value to String, so a value of any other type throws
     * ClassCastException on read.
     */
    val instanceIdLazy: Lazy<*> = lazy(SelfLambda(this, 12))

    /**
     * Captured at construction; within one process it equals the Process.myPid() calls made later.
     */
    val processId = Process.myPid()

    val ownerTokenLazy: Lazy<*> = lazy(ArgLambda(tokenStore, 10))

    val ownerKeyLazy: Lazy<*> = lazy(OwnerLambda(this, 9))

    override val instanceId: String
        get() = instanceIdLazy.value as String

    private val ownerToken: String
        get() = ownerTokenLazy.value as String

    override fun createEntries(): Map<String, ProcessOwner> {
        return registerSelf(emptyMap())
    }

    /**
     * A non-null input is copied, so the caller's map is not changed, and this instance's entry is
     * added or overwritten; a null input gives a map with only this instance.
     */
    override fun registerSelf(entries: Map<String, ProcessOwner>?): Map<String, ProcessOwner> {
        if (entries != null) {
            val copy = LinkedHashMap(entries)
            copy[instanceId] = ProcessOwner(Process.myPid(), ownerToken)
            return kotlin.collections.b.n0(copy)
        }
        val id = instanceId
        val owner = ProcessOwner(Process.myPid(), ownerToken)
        return MapHelpers.mapOf(Pair(id, owner))
    }

    override fun needsRefresh(entries: Map<String, ProcessOwner>): Boolean {
        // Stale means a different pid or token. For example, a stored pid of 1234 read from a
        // process with pid 5678 returns true.
        val ownerInfo = entries[instanceId] ?: return true
        return ownerInfo.processId != processId ||
                ownerInfo.token != ownerToken
    }

    override fun noOtherLiveOwner(entries: Map<String, ProcessOwner>): Boolean {
        if (released) return false

        val activeLocks = RunningProcesses.list(context)
        // Only entries whose key equals a running process name are checked; running processes
        // without an entry are dropped.
        val validOwners = activeLocks.mapNotNull { lock ->
            entries[lock.processName]?.let { lock to it }
        }

        if (validOwners.isNotEmpty()) {
            val isOtherOwnerActive = validOwners.any { (lock, owner) ->
                val isSameInstance = instanceId == lock.processName
                if (isSameInstance) {
                    // For the same instance, the PID and the token have to match
                    lock.pid == owner.processId &&
                            ownerToken == owner.token
                } else {
                    // For a different instance, only the PID has to match
                    lock.pid == owner.processId
                }
            }
            // Returns false as soon as any matched entry is live by the rules below, including
            // this instance's own entry when both its pid and token match.
            return !isOtherOwnerActive
        }
        // True when no entry matches a running process.
        return true
    }

    override fun release() {
        released = true
    }
}
