/*
 * Composable row content that shows the captured text, tinted with the profile_icon_tint color
 * resource, or skips its body when the composer reports that nothing changed.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import com.evrizo.mobile.android.R;
import kotlin.Unit;

public final class TextContentLambda implements Function3 {
    public final String text;

    public TextContentLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        RowScope scope = (RowScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;

        // The result is discarded; this only makes a null scope throw NullPointerException.
        scope.getClass();
        // The same skip test as the row lambda: changed=16 goes to composer.skipToGroupEnd().
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The color is read from resources on every call that runs the body and is passed to
            // the text call as a long.
            long color = ColorResources_androidKt.colorResource(R.color.profile_icon_tint, composer, 0);
            // Only the text and color are supplied. The other slots get null, 0, 0L or false, and
            // the final constant mask goes with them.
            TextComposables.text(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
