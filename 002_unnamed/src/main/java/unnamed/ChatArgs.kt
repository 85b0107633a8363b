package unnamed

/** What the chat view is opened with: the room. */
data class ChatArgs(val roomId: String) {
    /** The room is no longer active (ChatViewObserver): the chat list has dropped it, and the leave flow closes the view itself. */
    operator fun invoke() = Unit
}
