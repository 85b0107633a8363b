package unnamed

import android.graphics.Bitmap

/**
 * By default presence is shown as available, with an empty name and the fallback avatar resource.
 */
data class MenuAvatarIconUi(val avatarBitmap: Bitmap? = null, val displayName: String = "", val fallbackAvatarResId: Int = 2131231067, val isAvailable: Boolean = true, val showPresence: Boolean = true)
