package unnamed

import android.graphics.drawable.Drawable

/** The chat view's app bar: the room's title and subtitle, its avatar, the call buttons shown. */
data class AppBarState(
    val title: String = "",
    val subtitle: String = "",
    val showCall: Boolean = false,
    val showVideo: Boolean = false,
    val avatar: Drawable? = null
)
