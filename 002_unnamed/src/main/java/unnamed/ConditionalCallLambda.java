/*
 * Compose row content that emits one string-resource text, or skips its group when the composer
 * declines to execute.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ConditionalCallLambda implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        RowScope scope = (RowScope) first;
        Composer composer = (Composer) second;
        int intValue = ((Integer) third).intValue();
        scope.getClass();
        // The first flag is false only when bit 4 is set and bit 0 is clear, as with 16, while 0
        // or 17 give true; bit 0 is passed along as well.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            TextComposables.text(StringResources_androidKt.stringResource(2131952780, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
