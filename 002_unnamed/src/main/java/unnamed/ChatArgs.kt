package unnamed

/** What the chat view is opened with: the room. */
data class ChatArgs(val roomId: String) {
    /** Closes the chat view that shows the room (set by ChatViewFragment). */
    var close: () -> Unit = {}

    /** The room is no longer active (ChatViewObserver): the chat view closes. */
    operator fun invoke() = close()
}
