package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Small screen helpers shared by the chat screens. */
object UiUtils {
    /** When the last debounced tap was taken (elapsed realtime, ms). */
    @JvmField
    var lastClickTime = 0L

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
