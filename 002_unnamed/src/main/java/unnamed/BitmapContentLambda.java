/*
 * Compose restart lambda that re-runs ProfileImage with the arguments captured when it was built.
 * When the Composer invokes it with a Composer and an Integer, it ORs bit 1 into the changed
 * flags. The result goes through RecomposeScopeImplKt.updateChangedFlags, the default bits are
 * passed unchanged, and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;

import kotlin.Unit;

public final class BitmapContentLambda implements Function2 {
    public final ContentScale $alignment;
    public final Bitmap $bitmap;
    public final String $contentDescription;
    public final int $defaultBits;
    public final Modifier $modifier;
    public final int $quality;
    public final int $setBits;

    public BitmapContentLambda(Bitmap bitmap, String str, int quality, Modifier modifier,
                               ContentScale alignment, int changed, int defaults) {
        this.$bitmap = bitmap;
        this.$contentDescription = str;
        this.$quality = quality;
        this.$modifier = modifier;
        this.$alignment = alignment;
        this.$setBits = changed;
        this.$defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Example: $setBits 6 becomes 6|1 = 7 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$setBits | 1);
        ProfileImageKt.ProfileImage(this.$bitmap, this.$contentDescription, this.$quality, this.$modifier,
                this.$alignment, composer, updatedFlags, this.$defaultBits);
        return Unit.INSTANCE;
    }
}
