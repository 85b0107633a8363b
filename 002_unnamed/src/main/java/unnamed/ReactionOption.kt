package unnamed

/** One reaction on a message: its key (the emoji), how many gave it, and whether I am one. */
data class ReactionOption(
    val key: String,
    val count: Int,
    val addedByMe: Boolean
)
