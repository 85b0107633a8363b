package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.evrizo.mobile.android.EvrizoApplication

/** Avatars drawn from a name's initials, and avatars from the app's drawables. */
object AvatarUtils {
    private const val SIZE = 120

    /** A round avatar with the name's initials (up to two) on the given colour, or one picked from the name. */
    @JvmStatic
    fun createInitialsDrawable(name: String, color: Int?): Drawable {
        val initials = name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.substring(0, 1).uppercase() }
        val bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val background = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color ?: Color.HSVToColor(floatArrayOf((name.hashCode() and 0x7fffffff) % 360f, 0.45f, 0.75f))
        }
        canvas.drawCircle(SIZE / 2f, SIZE / 2f, SIZE / 2f, background)
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = Color.WHITE
            textSize = SIZE * 0.4f
            textAlign = Paint.Align.CENTER
        }
        canvas.drawText(initials, SIZE / 2f, SIZE / 2f - (text.descent() + text.ascent()) / 2, text)
        return BitmapDrawable(EvrizoApplication.appContext.resources, bitmap)
    }

    /** The app's drawable as a bitmap; null when there is none. */
    @JvmStatic
    fun getBitmap(context: Context, resId: Int): Bitmap? = UiUtils.getDrawable(context, resId)?.toBitmap()
}
