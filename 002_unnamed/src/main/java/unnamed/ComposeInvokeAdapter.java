/*
 * Wraps one call to ItemComposables.render as a Compose restart lambda: the captured state,
 * modifier, enabled flag and click callback are replayed with the composer that invoke receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeInvokeAdapter implements Function2 {

    public final ItemState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public ComposeInvokeAdapter(ItemState state, Modifier modifier, boolean enabled, Function0 onClick, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        // Sets the lowest bit of the saved changed flags before updateChangedFlags. The Integer
        // argument is only null-checked and otherwise unused.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ItemComposables.render(this.state, this.modifier, this.enabled, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
