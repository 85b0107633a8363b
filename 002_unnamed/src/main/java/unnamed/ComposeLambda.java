/*
 * Compose content lambdas that take a scope, a Composer and changed flags, with kind picking the
 * body. Kind 0 emits nothing, and any other kind draws a horizontal divider in a colour taken from
 * a resource. Both bodies check whether composition can be skipped before doing any work.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import com.evrizo.mobile.android.R;
import kotlin.Unit;

public final class ComposeLambda implements Function3 {
    public final int kind;

    public ComposeLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope weightScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When shouldExecute reports that no work is needed, skipToGroupEnd keeps the
                // group composed last time, so returning early leaves the UI as it was.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope composeBoxScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // getClass() only forces a NullPointerException when the scope is null.
                composeBoxScope.getClass();
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The colour is resolved during composition from R.color.profile_divider and then
                // passed to the divider as its colour argument.
                long resolveColor = ColorResources_androidKt.colorResource(R.color.profile_divider, composer2, 0);
                ComposeBridges.horizontalDivider(null, 0.0f, resolveColor, composer2, 0, 3);
                return Unit.INSTANCE;
        }
    }
}
