/*
 * Loads the room contact's image as a bitmap via ChatUtil; roomData.contactInfo must be non-null,
 * or the !! throws.
 */
package com.evrizo.mobile.android.ui.chat.viewmodel

import android.graphics.Bitmap
import com.evrizo.mobile.android.chat.util.ChatUtil

internal suspend fun ChatViewViewModel.loadContactBitmap(): Bitmap? {
    val imageUri = roomData.contactInfo!!.getImageUri()

    return ChatUtil.loadBitmap(imageUri, false)
}
