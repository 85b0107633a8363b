/*
 * Composable that keeps two values across recompositions: the initials string, recomputed when
 * displayName changes, and a 120 by 120 raster of an initials drawable, rebuilt when the initials,
 * the name or the tint colour change. The tint comes from a colour resource when the application
 * instance exists and its theme-colour check passes; otherwise a fixed colour constant is used.
 * Rendering draws the given bitmap, else the initials raster, else a painter loaded from the
 * resource id, each inside its own replace group. The restart scope then re-invokes the function
 * with the same arguments.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.ui.graphics.painter.Painter

import com.evrizo.mobile.android.EvrizoApplication

// Shows the avatar bitmap, else an initials image built from the display name, else the fallback resource.
fun AvatarImage(avatarBitmap: Bitmap?, displayName: String, fallbackAvatarResId: Int, modifier: androidx.compose.ui.b, scale: ImageScale?, composer: Device2, changed: Int, defaults: Int) {
    val restartComposer = composer.startRestartGroup(1115681920)
    // Each parameter has a slot in dirty: the higher value (4, 32, 256, 2048) marks a changed
    // argument and the lower one (2, 16, 128, 1024) an unchanged one, so displayName lives in bits
    // 0x70.
    var dirty = changed or (if (restartComposer.changedInstance(avatarBitmap)) 4 else 2) or
        (if (restartComposer.changed(displayName)) 32 else 16) or
        (if (restartComposer.changedInt(fallbackAvatarResId)) 256 else 128) or
        (if (restartComposer.changed(modifier)) 2048 else 1024)
    // Bit 0x20 of defaults means scale was not supplied; its dirty slot 0x30000 is then forced,
    // and ImageScale.Default replaces it only after execution is confirmed.
    val scaleDefault = defaults and 0x20
    var contentScale: ImageScale?
    if (scaleDefault != 0) {
        dirty = dirty or 0x30000
        contentScale = scale
    } else if ((changed and 0x30000) == 0) {
        contentScale = scale
        dirty = dirty or (if (restartComposer.changed(scale)) 131072 else 65536)
    } else {
        contentScale = scale
    }
    // The second argument is false only when the masked bits equal exactly 0x12492, meaning every
    // checked slot holds its unchanged value and bit 0 is clear.
    if (restartComposer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (scaleDefault != 0) {
            contentScale = ImageScale.Companion.Default
        }
        // A failure from getInstance is absorbed by runCatching, so context stays null and the
        // constant colour is used.
        val application = runCatching { EvrizoApplication.getInstance() }.getOrNull()
        var context: Context? = application
        val color: Int
        if (context != null) {
            if (!AvatarUtils.usesThemeColor(context)) {
                context = null
            }
            color = if (context != null) {
                context.getColor(2131099689)
            } else {
                -12303292
            }
        } else {
            color = -12303292
        }
        // True only when displayName's slot holds the changed value 32, which forces the initials
        // to be recomputed.
        val displayNameChanged = (dirty and 0x70) == 32
        val empty = Device2.Companion.Empty
        var initials = restartComposer.rememberedValue()
        if (displayNameChanged || initials === empty) {
            initials = AvatarUtils.initialsOf(displayName)
            restartComposer.updateRememberedValue(initials)
        }
        val initialsText = initials as String?
        val invalid = restartComposer.changed(initialsText) or displayNameChanged or restartComposer.changedInt(color)
        var cachedImage = restartComposer.rememberedValue()
        // A null initials string stores a null image, so without a bitmap the painter branch is
        // taken.
        if (invalid || cachedImage === empty) {
            val initialsBitmapImage: AndroidRasterImage? = if (initialsText != null) {
                // The drawable is built from the full display name and the tint, not from the
                // cached initials.
                val initialsBitmap = DrawableBitmaps.toBitmap(AvatarUtils.initialsDrawable(displayName, color), 120, 120, 4)
                AndroidRasterImage(initialsBitmap)
            } else {
                null
            }
            restartComposer.updateRememberedValue(initialsBitmapImage)
            cachedImage = initialsBitmapImage
        }
        val initialsImage = cachedImage as RasterImage?
        if (avatarBitmap != null) {
            restartComposer.startReplaceGroup(-1471042892)
            val bitmapImage = AndroidRasterImage(avatarBitmap)
            // Shifting dirty right by 3 moves the modifier slot (0x1c00) to 0x380 and the scale
            // slot (0x70000) to 0xe000, where the flags for Images.raster expect them.
            val shifted = dirty shr 3
            Images.raster(bitmapImage, null, modifier, contentScale, restartComposer, 0x30 or (shifted and 0x380) or (0xe000 and shifted))
            restartComposer.endGroup(false)
        } else if (initialsImage != null) {
            restartComposer.startReplaceGroup(-1470771518)
            val shifted = dirty shr 3
            Images.raster(initialsImage, null, modifier, contentScale, restartComposer, 0x30 or (shifted and 0x380) or (0xe000 and shifted))
            restartComposer.endGroup(false)
        } else {
            restartComposer.startReplaceGroup(-1470530586)
            // Shifting right by 6 brings the resource-id slot 0x380 down to 0xe for
            // PainterResources.load.
            val painter: Painter = PainterResources.load(fallbackAvatarResId, (dirty shr 6) and 0xe, restartComposer)
            val shifted = dirty shr 3
            Images.painter(painter, null, modifier, null, contentScale, 0.0f, null, restartComposer, (shifted and 0x380) or 0x38 or (shifted and 0xe000), 104)
            restartComposer.endGroup(false)
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    // When a scope is returned, its block replays this call with the same arguments and the
    // resolved contentScale.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = AvatarImageRestart(avatarBitmap, displayName, fallbackAvatarResId, modifier, contentScale, changed, defaults)
    }
}
