/*
 * A callback that emits DismissMessage for message only when its messageId differs from
 * otherMessage's; matching ids make the call do nothing.
 */
package com.evrizo.mobile.android.ui.chat.ui

import com.evrizo.mobile.android.chat.data.MessageWrapper

class SenderChangeDismissHandler(
    val message: MessageWrapper?,
    val otherMessage: MessageWrapper,
    val onAction: ((MessageAction) -> Unit)
) : () -> Unit {
    override fun invoke() {
        if (message?.messageId != otherMessage.messageId) {
            onAction.invoke(MessageAction.DismissMessage(message))
        }
    }
}
