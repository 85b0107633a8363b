package unnamed

import com.evrizo.mobile.android.chat.data.MessageWrapper
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel

/** Passes [message] to [callback] unless the chat is a direct one. */
class NonDirectMessageCallback(
    val viewModel: ChatViewViewModel,
    val callback: ActionCallback<MessageWrapper, Unit>,
    val message: MessageWrapper
) : Provider<Unit> {
    override fun invoke() {
        // The room is checked on every call, so forwarding follows the room's current direct
        // status.
        if (!viewModel.roomData.isDirect()) {
            callback.invoke(message)
        }
    }
}
