/*
 * Turns a submitted composer text into a reply, an edit or a new message, depending on the two
 * flags. Each send runs in its own coroutine on the given scope: it calls the room's send service
 * and then refreshes the repository. Clearing the reply or edit target and removing the
 * new-messages header happen at once, before the launched send finishes. A scroll coroutine
 * follows: scrollAfterReply for replies, scrollAfterSubmit for every other path.
 */
package com.evrizo.mobile.android.ui.chat.compose

import androidx.compose.foundation.lazy.LazyListState
import com.evrizo.mobile.android.chat.data.MessageWrapper
import com.evrizo.mobile.android.ui.chat.ui.MessageAction
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppLogger

class ChatInputSubmitHandler(
    private val viewModel: ChatViewViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : (String, Boolean, Boolean, MessageWrapper?) -> Unit {

    override fun invoke(
        text: String,
        isReplying: Boolean,
        isEditing: Boolean,
        selectedEvent: MessageWrapper?,
    ) {
        val repository = viewModel.repository
        // Replying wins over editing, so isEditing is not read when isReplying is true. The reply
        // target comes from the view model's selectedEvent, not from the selectedEvent argument.
        if (isReplying) {
            val target = viewModel.selectedEvent.value
            // If there is no reply target, or it has no timeline event, nothing is sent, cleared
            // or scrolled.
            if (target != null) {
                (target as MessageWrapper).timelineEvent?.let { timelineEvent ->
                    AppLogger.log(
                        3,
                        viewModel.TAG,
                        "repliedMessage: $text, repliedEvent: $timelineEvent",
                    )
                    // Refresh runs only after replyToMessage returns in the same coroutine. If
                    // room is null, the send is skipped but refresh still runs.
                    scope.launch {
                        repository.room?.sendService()?.replyToMessage(timelineEvent, text)
                        repository.refresh()
                    }
                    // Clear the reply target
                    while (true) {
                        // The compare-and-set loop retries until it has set null over whatever
                        // value is current, so a change made between the read and the set is
                        // cleared too.
                        val current = viewModel.selectedEvent.value
                        if (viewModel.selectedEvent.compareAndSet(current, null)) break
                    }
                    scope.launch {
                        scrollAfterReply(listState)
                    }
                }
            }
        } else {
            if (isEditing) {
                // With no selected message, nothing is sent or cleared, but the dismiss below
                // still runs.
                if (selectedEvent != null) {
                    // Edits and new messages are trimmed before sending; reply text is sent as
                    // typed.
                    val trimmedMessage = text.trim()
                    selectedEvent.timelineEvent?.let { timelineEvent ->
                        scope.launch {
                            repository.room?.sendService()?.editTextMessage(timelineEvent, trimmedMessage)
                            repository.refresh()
                        }
                    }
                    // Clear the edit target
                    while (true) {
                        // Same retry-until-null loop as for the reply target, applied to
                        // pendingEvent.
                        val current = viewModel.pendingEvent.value
                        if (viewModel.pendingEvent.compareAndSet(current, null)) break
                    }
                    viewModel.removeNewMessagesHeader()
                }
                viewModel.onUiEvent(MessageAction.DismissMessage(null))
            } else {
                // Whitespace-only input, e.g. "  ", trims to length 0, so nothing is sent and the
                // header is kept.
                if (text.trim().length > 0) {
                    val trimmedMessage = text.trim()
                    scope.launch {
                        repository.room?.sendService()?.sendTextMessage(trimmedMessage)
                        repository.refresh()
                    }
                    viewModel.removeNewMessagesHeader()
                }
            }
            // Launched for every non-reply submission, including edits and blank text.
            scope.launch {
                scrollAfterSubmit(listState)
            }
        }
    }
}
