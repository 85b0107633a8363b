/*
 * Forwards the event id to repository to mark that event as read.
 */
package com.evrizo.mobile.android.ui.chat.viewmodel

internal suspend fun ChatViewViewModel.markEventAsReadAction(eventId: String) {
    repository.markEventAsRead(eventId)
}
