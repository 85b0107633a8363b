/*
 * Tracks the sending progress of a local event.
 */
package org.gallarel.android.sdk.api.session.events.model

enum class SendState {
    UNKNOWN,
    UNSENT,
    ENCRYPTING,
    SENDING,
    SENT,
    SYNCED,
    UNDELIVERED,
    FAILED_UNKNOWN_DEVICES;

    fun isSent() = this == SENT || this == SYNCED

    fun isSending() = this == UNSENT || this == ENCRYPTING || this == SENDING

    /**
     * Same as isSending. UNKNOWN belongs to none of the sent, sending or failed groups.
     */
    fun isInProgress() = isSending()

    fun hasFailed() = this == UNDELIVERED || this == FAILED_UNKNOWN_DEVICES
}
