package unnamed

/** Hears once the chat session's first sync is done. */
interface SessionSyncStateListener {
    fun onCompleted()
}
