/*
 * Lists the two message events the handlers emit, select and dismiss, each carrying a nullable
 * message.
 */
package com.evrizo.mobile.android.ui.chat.ui

import com.evrizo.mobile.android.chat.data.MessageWrapper

sealed interface MessageAction {
    data class SelectMessage(val message: MessageWrapper?) : MessageAction

    data class DismissMessage(val message: MessageWrapper?) : MessageAction
}
