/*
 * Compose content lambda for a row slot that shows the cancel string in the profile icon tint
 * colour. It emits text only when composer.shouldExecute allows it for the bits 1 and 16 of the
 * flags argument; otherwise it calls skipToGroupEnd.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import com.evrizo.mobile.android.R;
import kotlin.Unit;

public final class DialogContent implements Function3 {
    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flags) {
        RowScope scope = (RowScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) flags;
        // Example: flags 16 gives 16 & 17 == 16, so the first argument is false, while flags 17 or
        // 0 make it true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String warning = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
            TextComposables.text(warning, null, ColorResources_androidKt.colorResource(R.color.profile_icon_tint, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
