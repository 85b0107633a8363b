package com.evrizo.mobile.android.ui.chat

/**
 * Opens the room for every room creation event emitted by the view model.
 */
suspend fun ChatListFragment.collectRoomCreationEvents() {
    // Suspends as long as the flow keeps emitting; each pair is opened in arrival order.
    viewModel.roomCreationEvents.collect { (dataWrapper, contactDTO) ->
        openRoom(dataWrapper, contactDTO)
    }
}
