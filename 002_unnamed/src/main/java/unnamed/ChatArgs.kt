package unnamed

/** What the chat view is opened with: the room. */
data class ChatArgs(val roomId: String)
