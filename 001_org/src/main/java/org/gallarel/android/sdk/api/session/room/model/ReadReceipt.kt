/*
 * Pairs a user with the server timestamp of their read receipt.
 */
package org.gallarel.android.sdk.api.session.room.model

data class ReadReceipt(
        val userId: String,
        val originServerTs: Long
)
