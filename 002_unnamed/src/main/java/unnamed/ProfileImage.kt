package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** The profile's picture: the bitmap when there is one, else the fallback drawable. */
@Composable
fun ProfileImage(bitmap: Bitmap?, displayName: String, fallbackResId: Int, modifier: Modifier, contentScale: ContentScale) {
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), displayName, modifier, contentScale = contentScale)
    } else {
        Image(painterResource(fallbackResId), displayName, modifier, contentScale = contentScale)
    }
}
