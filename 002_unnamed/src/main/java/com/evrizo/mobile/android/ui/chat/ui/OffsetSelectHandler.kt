/*
 * A press callback that writes the offset into the shared pressOffset state and then emits
 * SelectMessage, so the position is already set when the selection is handled.
 */
package com.evrizo.mobile.android.ui.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.evrizo.mobile.android.chat.data.MessageWrapper

class OffsetSelectHandler(
    val onAction: (MessageAction) -> Unit,
    val message: MessageWrapper?,
    val pressOffset: MutableState<Offset>
) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        pressOffset.value = it
        onAction.invoke(MessageAction.SelectMessage(message))
    }
}
