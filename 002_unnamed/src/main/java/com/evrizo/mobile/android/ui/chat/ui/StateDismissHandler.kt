/*
 * A callback that emits DismissMessage for its message only while the observed state is
 * MessageState.LoadedState, reading the state at call time; in any other state the call does
 * nothing.
 */
package com.evrizo.mobile.android.ui.chat.ui

import androidx.compose.runtime.State
import com.evrizo.mobile.android.chat.data.MessageWrapper
import com.evrizo.mobile.android.ui.chat.viewmodel.MessageState

class StateDismissHandler(
    val onAction: ((MessageAction) -> Unit),
    val message: MessageWrapper?,
    val state: State<MessageState>
) : () -> Unit {
    override fun invoke() {
        if (state.value is MessageState.LoadedState) {
            onAction.invoke(MessageAction.DismissMessage(message))
        }
    }
}
