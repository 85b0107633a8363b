/*
 * Runs one of three single-argument callbacks chosen by kind, casting the two captured values to
 * the types that branch expects, so a mismatched value throws ClassCastException. Kind 0 hands the
 * chosen ReactionOption and the captured MessageWrapper to the view model. Kind 1 passes a list
 * element to an ItemCallback. Any other kind writes the captured name and number into the event
 * sink.
 */
package unnamed

import com.evrizo.mobile.android.chat.data.MessageWrapper
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel

class ChatCallbackInvoker(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : UnaryFunction {
    override fun invoke(arg: Any): Any? =
        when (kind) {
            0 -> {
                first as ChatViewViewModel
                val option = arg as ReactionOption
                first.onReactionOptionSelected(option, second as MessageWrapper)
                Unit
            }

            1 -> {
                val index = (arg as Number).toInt()
                first as ItemCallback
                val raw = second as List<*>
                // An index outside the list throws IndexOutOfBoundsException, and this branch
                // returns whatever the callback returns.
                first.invoke(raw[index])
            }

            else -> {
                val contactName = first as String
                val phoneNumber = second as String
                val sink = arg as StyledText.Builder.ChatEventSink

                sink.append(contactName, ChatConstants.defaultStyle)
                sink.append(
                    phoneNumber,
                    ChatConstants.defaultStyle,
                    ChatConstants.defaultStyle,
                    ChatConstants.defaultStyle,
                )
                sink.appendTrailing(contactName, ChatConstants.defaultStyle)
                Unit
            }
        }
}
