/*
 * Holds a roomId that is always null, so every instance is equal, hashes to 0 and prints the same.
 */
package unnamed

class ChatListArgs {
  val roomId: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatListArgs) return false
    if (roomId != other.roomId) return false
    return true
  }

  override fun hashCode(): Int {
    return roomId?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "ChatListFragmentArgs(roomId=$roomId)"
  }
}
