package com.evrizo.mobile.android.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view for round pictures; its helper makes a round bitmap of a given size. */
class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    companion object {
        /** The bitmap scaled to size x size and cut to a circle. */
        @JvmStatic
        fun getRoundedBitmap(bitmap: Bitmap, size: Int): Bitmap {
            val scaled = if (bitmap.width == size && bitmap.height == size) bitmap
                         else Bitmap.createScaledBitmap(bitmap, size, size, true)
            val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                shader = BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint)
            return output
        }
    }
}
