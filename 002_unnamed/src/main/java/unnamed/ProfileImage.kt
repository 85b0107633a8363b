package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * A contact's picture: the bitmap when there is one, else the fallback drawable (the plain form of
 * the compiled AvatarImage, which stays out of the build).
 */
@Composable
fun ProfileImage(bitmap: Bitmap?, displayName: String, fallbackResId: Int, modifier: Modifier, contentScale: ContentScale = ContentScale.Fit) {
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), displayName, modifier, contentScale = contentScale)
    } else {
        Image(painterResource(fallbackResId), displayName, modifier, contentScale = contentScale)
    }
}
