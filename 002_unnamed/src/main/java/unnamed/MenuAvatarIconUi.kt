/*
 * UI state for a menu avatar icon; by default there is no bitmap, the name is empty, the
 * placeholder drawable is used and the user is available with presence shown.
 */
package unnamed

import android.graphics.Bitmap
import com.evrizo.mobile.android.R

data class MenuAvatarIconUi(val avatarBitmap: Bitmap? = null, val displayName: String = "", val fallbackAvatarResId: Int = R.drawable.avatar_placeholder_ghost, val isAvailable: Boolean = true, val showPresence: Boolean = true)
