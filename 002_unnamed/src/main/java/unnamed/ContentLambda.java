/*
 * Composable content lambda for a row that shows one string resource as text, or skips when it is
 * not to run.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentLambda implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        RowScope weightScope = (RowScope) scope;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changed;
        weightScope.getClass();
        // shouldExecute receives whether (changed & 0x11) differs from 16, plus the low bit:
        // changed = 16 gives false and 0, changed = 17 gives true and 1.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            TextComposables.text(StringResources_androidKt.stringResource(2131951771, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            // Otherwise the composer skips to the end of this group without emitting text.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
