/*
 * Decodes the room avatar from its content URI, passes the bitmap to updateAvatarBitmap, then
 * closes the stream.
 */
package com.evrizo.mobile.android.ui.chat.viewmodel

import android.graphics.BitmapFactory

internal suspend fun ChatViewViewModel.loadDisplayImage() {
    val inputStream = context.contentResolver.openInputStream(roomData.avatarUri!!)

    inputStream.use { updateAvatarBitmap(this, BitmapFactory.decodeStream(it), null) }
}
