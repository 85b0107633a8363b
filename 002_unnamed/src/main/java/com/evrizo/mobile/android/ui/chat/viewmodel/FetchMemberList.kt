/*
 * Refetches data for roomData.roomId; a non-null result replaces roomData, refreshes subtitle,
 * image and presence, then posts Success, while null is only logged.
 */
package com.evrizo.mobile.android.ui.chat.viewmodel

import com.evrizo.mobile.android.chat.data.RoomDataWrapper
import com.evrizo.mobile.android.ui.chat.UiState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import unnamed.AppLogger

internal suspend fun ChatViewViewModel.fetchMemberList(roomSummary: RoomSummary, force: Boolean) {
    val roomId = roomData.roomId
    val tempRoomDataWrapper: RoomDataWrapper? = serviceRepository.fetchRoomData(roomId, roomSummary, force)

    if (tempRoomDataWrapper != null) {
        // Set before the calls below, so any of them that read roomData see the new wrapper.
        roomData = tempRoomDataWrapper
        updateSubtitle()
        loadDisplayImageAndPresence()
        roomDataLive.postValue(UiState.Success(tempRoomDataWrapper))
    } else {
        AppLogger.error("Robin tempRoomDataWrapper is null", "null")
    }
}
