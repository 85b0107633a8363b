package unnamed

/** The reactions shown under a message bubble. */
data class BottomEmojisModel(
    val reactions: List<ReactionOption> = emptyList()
)
