/*
 * A no-argument callback whose result depends on the message state at click time: in LoadedState
 * it dismisses the message, otherwise it passes the body of selectedMessage's original content, or
 * null, to onTextSelected.
 */
package com.evrizo.mobile.android.ui.chat.ui

import androidx.compose.runtime.State
import com.evrizo.mobile.android.chat.data.MessageWrapper
import com.evrizo.mobile.android.ui.chat.viewmodel.MessageState

class MessageClickHandler(
    val onAction: ((MessageAction) -> Unit),
    val message: MessageWrapper?,
    val onTextSelected: ((String?) -> Unit),
    val selectedMessage: MessageWrapper,
    val state: State<MessageState>
) : () -> Unit {
    override fun invoke() {
        if (state.value is MessageState.LoadedState) {
            onAction.invoke(MessageAction.DismissMessage(message))
        } else {
            onTextSelected.invoke(selectedMessage.originalMessageContent?.body)
        }
    }
}
