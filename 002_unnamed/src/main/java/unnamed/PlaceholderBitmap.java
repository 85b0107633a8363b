/*
 * Holds one shared 1×1 ARGB_8888 bitmap, created when the class is loaded.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PlaceholderBitmap {
    public static final Bitmap placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
}
