package com.evrizo.mobile.android.ui.chat

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AppLogger

/**
 * Observes session readiness and opens chat view when session is ready and roomId is pending.
 */
suspend fun ChatListFragment.observeSessionAndOpenChat() {
    // Runs only while the view is STARTED; combine emits whenever either the pending room id or
    // readiness changes.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.pendingRoomIdFlow
            .combine(viewModel.isSessionReady) { roomId, isReady ->
                roomId to isReady
            }
            .collect { (roomId, isReady) ->
                if (roomId != null && isReady) {
                    AppLogger.log(Log.DEBUG, logTag, "Session is ready, opening chat for roomId: $roomId")
                    // The room opened comes from the fragment arguments; if none is stored there,
                    // the pending room id is opened instead.
                    (arguments?.getString("roomId") ?: roomId).let {
                        viewLifecycleOwner.lifecycleScope.launch {
                            openChatView(it)
                        }
                    }
                    // Resetting the pending id stops later emissions from opening a chat again.
                    viewModel.pendingRoomId.value = null
                }
            }
    }
}
