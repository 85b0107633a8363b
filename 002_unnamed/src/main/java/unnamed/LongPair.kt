package unnamed

/**
 * Not a data class: equality is by reference, and flags has no effect.
 */
class LongPair(
    val first: Long,
    val second: Long,
    // Accepted but not stored.
    @Suppress("UNUSED_PARAMETER") flags: Int,
)
