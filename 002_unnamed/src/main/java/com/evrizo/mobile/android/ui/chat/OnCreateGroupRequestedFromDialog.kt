/*
 * Creates a group room from dialog data while the loading flag is set, then opens the new room if
 * creation gave a result and canOpenChat allows it.
 */
package com.evrizo.mobile.android.ui.chat

import unnamed.GroupDataWrapper
import unnamed.AppLogger

/**
 * Handles group creation requested from the dialog.
 */
suspend fun ChatListFragment.onCreateGroupRequestedFromDialog(groupDataWrapper: GroupDataWrapper) {
    viewModel.isLoading.value = true
    try {
        val result = try {
            viewModel.createGroupRoomEvent(groupDataWrapper)
        } catch (e: Throwable) {
            AppLogger.errorFormatted(
                logTag,
                "Failed to create group room: %s",
                e.message ?: ""
            )
            // Any error is logged and becomes null, so no room is opened and nothing is rethrown.
            null
        }
        if (result != null && canOpenChat()) {
            val (roomDataWrapper, contactDto) = result
            openRoom(roomDataWrapper, contactDto)
        }
    } finally {
        // The finally block makes hideLoading run after success, failure or cancellation.
        viewModel.hideLoading()
    }
}
