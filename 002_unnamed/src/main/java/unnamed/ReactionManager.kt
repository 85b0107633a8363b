/*
 * Each call launches its own send or undo coroutine on the scope. The default scope runs on the IO
 * dispatcher with a SupervisorJob, so one failed reaction doesn't cancel the others.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.Room

/** Sends the chat view's reactions: adds one to a message, or takes mine back. */
class ReactionManager(private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)) {

    fun addReaction(room: Room?, eventId: String, key: String) {
        // A null room drops the request without sending anything.
        room ?: return
        scope.launch {
            try {
                room.sendService().sendReaction(eventId, key)
            } catch (e: Exception) {
                // Failures are only logged, so the caller never learns of them.
                AppLogger.error("ReactionManager", "addReaction $eventId: ${e.message}")
            }
        }
    }

    fun removeReaction(room: Room?, eventId: String, key: String) {
        room ?: return
        scope.launch {
            try {
                room.sendService().undoReaction(eventId, key)
            } catch (e: Exception) {
                AppLogger.error("ReactionManager", "removeReaction $eventId: ${e.message}")
            }
        }
    }
}
