/*
 * Renders one row of a room list from scope, index, composer and change flags. It first works out
 * which inputs changed, then either draws the room with ChatRoomItem or skips the group. It adds a
 * divider under each row except the last. rooms supplies the row content, while roomList's size
 * alone decides whether a divider follows.
 */
package unnamed

import com.evrizo.mobile.android.chat.data.RoomDataWrapper
import com.evrizo.mobile.android.ui.chat.compose.ChatRoomItem
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatListViewModel

import java.util.ArrayList

class ChatListItemContent(
  val rooms: ArrayList<RoomDataWrapper>,
  val viewModel: ChatListViewModel,
  val onRoomClick: RoomCallback,
  val onRoomLongClick: RoomCallback,
  val roomList: ArrayList<*>
): QuadFunction<ComposeBoxScope, Int, ComposeComposer, Int, Unit> {

  override fun invoke(scope: ComposeBoxScope, index: Int, composer: ComposeComposer, changed: Int) {
    // Change flags of the scope and index parameters
    var dirty = if ((changed and 6) == 0) {
      (if (composer.changed(scope)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
    }

    // The second flag is false only when dirty masked with 0x93 equals 0x92, which means the
    // unchanged bits for scope and index are set together with 0x80 and bit 1 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
      val item = rooms[index]
      composer.startReplaceGroup(-1963540459)

      ChatRoomItem(item, viewModel, onRoomClick, onRoomLongClick, composer, 0)

      // With a roomList of size 3, indexes 0 and 1 get a divider and index 2 does not.
      if (index < roomList.size - 1) {
        composer.startReplaceGroup(-1963438594)
        ComposeDivider(
          paddingWithDefaults(androidx.compose.ui.b.a.b, 86.0f, 0.0f, 12.0f, 0.0f, 10),
          if ((composer.consume(ThemeLocals.colors) as ThemeColors).isDark()) {
            ChatRoomColors.dispositionDivider
          } else ChatRoomColors.strokeColor,
          1.0f,
          0.0f,
          composer,
          390,
          8
        )
        composer.endReplaceGroup()
      } else {
        // An empty replace group opens and closes here, so both branches start and end a group.
        composer.startReplaceGroup(-1963179124)
        composer.endReplaceGroup()
      }
      composer.endReplaceGroup()
    } else {
      composer.skipToGroupEnd()
    }
  }
}
