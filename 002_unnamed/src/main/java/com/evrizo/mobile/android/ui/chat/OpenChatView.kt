/*
 * Finds the data for a room id and opens that room. The repository's cached room list is checked
 * first; if the room is not there, the data is built from the session's room summary. The room's
 * own contactInfo is used when present, and otherwise a contactDTO from the fragment arguments.
 * Lookup runs on the IO dispatcher, and openRoom runs on the main dispatcher.
 */
package com.evrizo.mobile.android.ui.chat

import android.os.Build
import android.util.Log
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.getRoomSummary
import unnamed.AppLogger

/**
 * Opens chat view for the given roomId.
 */
suspend fun ChatListFragment.openChatView(roomId: String) {
    withContext(Dispatchers.IO) {
        // A null cached list is handled the same way as a list with no matching room.
        var roomData = viewModel.chatRepository.roomWrappers.value?.firstOrNull { it.roomId == roomId }
        if (roomData == null) {
            val session = viewModel.chatRepository.session
            // With no session, or no summary for this id, roomData stays null and nothing is
            // opened.
            session?.let { matrixSession ->
                matrixSession.getRoomSummary(roomId)?.let { roomSummary ->
                    val dataWrapper = viewModel.chatRepository.createRoomDataWrapper(roomId, roomSummary, false)
                    roomData = dataWrapper
                }
            }
        }
        AppLogger.log(Log.DEBUG, logTag, "getRoomDataWrapper and result is $roomData")
        roomData?.let { data ->
            val contactDTO = if (data.contactInfo != null) {
                data.contactInfo
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("contactDTO", ContactDTO::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<ContactDTO>("contactDTO")
            }
            if (data.contactInfo == null && contactDTO != null) {
                roomData = data.copy(contactInfo = contactDTO)
            }
            AppLogger.log(Log.DEBUG, "avatar", "contactDTO obj ${data.contactInfo}")
            withContext(Dispatchers.Main) {
                openRoom(data, contactDTO)
            }
        }
        // Arguments are cleared even when no room was found, so later reads no longer see the
        // stored roomId or contactDTO.
        arguments?.clear()
    }
}
