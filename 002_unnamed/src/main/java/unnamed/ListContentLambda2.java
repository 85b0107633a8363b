/*
 * Composable callback that forwards the captured state function, content producer, item list and
 * modifier to ListComposables.itemList along with the current composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;

public final class ListContentLambda2 implements Function2 {
    public final Function1 state;
    public final Function0 content;
    public final List items;
    public final Modifier modifier;

    /**
     * The changed argument is discarded. The four captured values are passed on as they are at
     * every invocation.
     */
    public ListContentLambda2(Function1 state, Function0 content, List items, Modifier modifier, int changed) {
        this.state = state;
        this.content = content;
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();

        // The flags are always built from the constant 1, so what the caller passed for changed
        // has no effect.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);

        // Call the composable itemList
        ListComposables.itemList(state, content, this.items, this.modifier, composer, updatedChanged);

        return Unit.INSTANCE;
    }
}
