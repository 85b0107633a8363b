package unnamed

import com.evrizo.mobile.android.chat.data.MessageWrapper
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel

/** A row swiped past the reply threshold: its message becomes the input's reply target, then [onReply] runs. */
class SwipeReplyAction(
    private val viewModel: ChatViewViewModel,
    private val message: MessageWrapper,
    private val onReply: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectedEvent.value = message
        onReply()
    }
}
