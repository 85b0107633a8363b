/*
 * Hands each text to sendTextFromList, along with the view model, list state and message-list
 * state. The work runs in a new coroutine on the given scope for every call, so successive texts
 * are processed independently and may overlap.
 */
package com.evrizo.mobile.android.ui.chat.compose

import androidx.compose.foundation.lazy.LazyListState
import com.evrizo.mobile.android.chat.data.MessageWrapper
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ActionCallback
import unnamed.ThemeState

class ChatViewTextCallback(
    private val scope: CoroutineScope,
    private val viewModel: ChatViewViewModel,
    private val listState: LazyListState,
    messagesState: ThemeState<out List<MessageWrapper>>,
) : ActionCallback<String> {

    /**
     * The out-projected state is cast, without a check, to the invariant type sendTextFromList
     * expects. The reference is unchanged.
     */
    private val messagesState: ThemeState<List<MessageWrapper>> = messagesState as ThemeState<List<MessageWrapper>>

    override fun invoke(text: String) {
        scope.launch {
            sendTextFromList(
                text = text,
                viewModel = viewModel,
                listState = listState,
                messagesState = messagesState,
            )
        }
    }
}
