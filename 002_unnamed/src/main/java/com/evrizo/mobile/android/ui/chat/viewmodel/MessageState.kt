package com.evrizo.mobile.android.ui.chat.viewmodel

import com.evrizo.mobile.android.chat.data.MessageWrapper

/** What the chat view does with a message: nothing, one selected (its options open), one dismissed, an action picked. */
sealed class MessageState {
    open val isLoading: Boolean get() = false

    object Idle : MessageState()

    /** A message is selected: a tap elsewhere dismisses it. */
    abstract class LoadedState : MessageState() {
        abstract val message: MessageWrapper?
    }

    data class Selected(
        override val message: MessageWrapper?,
        val isBottomSheetLoading: Boolean = false,
        val isShowingOptions: Boolean = false
    ) : LoadedState() {
        override val isLoading: Boolean get() = isBottomSheetLoading
    }

    data class Dismissed(val message: MessageWrapper?) : MessageState()

    data class ActionSelected(val message: MessageWrapper, val action: MessageActionType) : MessageState()

    /** What a selected message's options do: put it into the input to edit, or delete (redact) it. */
    enum class MessageActionType { EDIT, DELETE }
}
