package unnamed

/**
 * Original message content.
 */
public data class OriginalMessageContent(
    val body: String,
    val eventId: String,
    val senderId: String,
    var displayName: String?,
    val fileInfo: Attachment?,
)
