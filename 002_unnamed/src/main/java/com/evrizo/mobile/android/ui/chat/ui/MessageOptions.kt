package com.evrizo.mobile.android.ui.chat.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.chat.data.MessageWrapper
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel
import com.evrizo.mobile.android.ui.chat.viewmodel.MessageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The options of a selected message of mine: Edit for a text message (plain or reply), Delete for
 * any. A pick goes to the view model's [ChatViewViewModel.onMessageAction].
 */
@Composable
fun MessageOptions(message: MessageWrapper, onAction: (MessageState.MessageActionType) -> Unit, modifier: Modifier = Modifier) {
    if (message.isReceivedMessage || message.timelineEvent == null) return
    Row(modifier) {
        if (message.type == MessageWrapper.MessageType.MESSAGE || message.type == MessageWrapper.MessageType.REPLY_MESSAGE) {
            TextButton(onClick = { onAction(MessageState.MessageActionType.EDIT) }) { Text(stringResource(R.string.chat_message_edit)) }
        }
        TextButton(onClick = { onAction(MessageState.MessageActionType.DELETE) }) { Text(stringResource(R.string.chat_message_delete)) }
    }
}

/**
 * Runs the action picked for a message ([MessageState.ActionSelected]): an edit puts the message
 * into the chat input (its send then edits it), a delete redacts its event on the homeserver. The
 * message is dismissed either way.
 */
class MessageActionRunner(
    private val viewModel: ChatViewViewModel,
    private val scope: CoroutineScope,
) : (MessageState.ActionSelected) -> Unit {
    override fun invoke(state: MessageState.ActionSelected) {
        val message = state.message
        viewModel.onUiEvent(MessageAction.DismissMessage(message))
        when (state.action) {
            MessageState.MessageActionType.EDIT -> {
                viewModel.cancelReply()
                viewModel.editMessage.value = message
            }
            MessageState.MessageActionType.DELETE -> {
                val eventId = message.timelineEvent?.eventId ?: return
                val repository = viewModel.repository
                scope.launch {
                    repository.room?.sendService()?.redactEvent(eventId, null)
                    repository.refresh()
                }
            }
        }
    }
}
