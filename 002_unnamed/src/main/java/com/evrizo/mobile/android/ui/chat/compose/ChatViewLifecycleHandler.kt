/*
 * Reacts to the chat screen's lifecycle events and ignores all but pause and resume. On pause it
 * sets the shared pausedFlag, deactivates the list controller and dismisses any open callback. On
 * resume it clears the flag and, only when there are unread messages, refreshes the repository's
 * new-messages flag and launches a list update. pausedFlag is a Ref shared with the caller, so its
 * writes are visible to every holder of that Ref.
 */
package com.evrizo.mobile.android.ui.chat.compose

import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.ChatListUpdater
import unnamed.ChatListController
import unnamed.DismissCallback
import unnamed.MutableThemeState
import unnamed.ThemeState

class ChatViewLifecycleHandler(
    private val viewModel: ChatViewViewModel,
    private val pausedFlag: Ref.BooleanRef,
    private val listController: ChatListController,
    private val dismissCallback: DismissCallback?,
    private val scope: CoroutineScope,
    unreadCount: MutableThemeState<Int?>,
    private val listState: LazyListState,
    private val listUpdater: ChatListUpdater,
    private val configuration: Configuration,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    /**
     * Kept as a read-only view of the mutable state, because this class only reads it.
     */
    private val unreadCount: ThemeState<Int?> = unreadCount

    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // The header is removed only when the count is exactly 0. A null count leaves it
                // on pause, while resume treats null as zero.
                if (unreadCount.value == 0) {
                    viewModel.removeNewMessagesHeader()
                }
                pausedFlag.element = true
                listController.setActive(false)
                dismissCallback?.dismiss()
            }

            Lifecycle.Event.ON_RESUME -> {
                pausedFlag.element = false
                // A null unread count on resume is treated as zero.
                if ((unreadCount.value ?: 0) > 0) {
                    // This is set before the update coroutine starts. A missing room or summary
                    // gives false.
                    viewModel.repository.hasNewMessages = viewModel.repository.room?.roomSummary()?.hasNewMessages == true

                    scope.launch {
                        updateListAfterResume(
                            listState = listState,
                            listUpdater = listUpdater,
                            unreadCount = unreadCount,
                            configuration = configuration,
                        )
                    }
                }
            }

            else -> Unit
        }
    }
}
