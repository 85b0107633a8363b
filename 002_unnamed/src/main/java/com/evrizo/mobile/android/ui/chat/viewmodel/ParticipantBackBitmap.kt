/*
 * Loads a bitmap from participantBack's avatarUri() through ChatUtil.loadBitmap with false as the
 * second argument; the result may be null.
 */
package com.evrizo.mobile.android.ui.chat.viewmodel

import android.graphics.Bitmap
import com.evrizo.mobile.android.chat.util.ChatUtil
import unnamed.Participant

internal suspend fun ChatViewViewModel.loadParticipantBackBitmap(
    participantBack: Participant
): Bitmap? {
    return ChatUtil.loadBitmap(participantBack.avatarUri(), false)
}
