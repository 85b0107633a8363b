/*
 * Compose row slot that renders the current value of the held state in a cell weighted to fill the
 * row, or skips when nothing needs recomposing.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentSlotLambda implements Function3 {
    public final State contentProvider;

    public ContentSlotLambda(MutableState contentProvider) {
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope weightScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        weightScope.getClass();
        // Bits under mask 6 are empty when the caller gave no change info for the scope, so the
        // composer is asked: 4 means changed, 2 means unchanged.
        if ((intValue & 6) == 0) {
            if (composer.isChanged(weightScope)) {
                intValue |= 4;
            } else {
                intValue |= 2;
            }
        }
        // Skipping is possible only when the flags under mask 19 equal 18; for example, flags 2
        // give 2, so the body runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier modifier = weightScope.wrap(weightScope.weight(Modifier.Companion, 1.0f, true));
            SlotContent.render((ContentModel) contentProvider.getValue(), modifier, composer, 0);
        } else {
            composer.skip();
        }
        return Unit.INSTANCE;
    }
}
