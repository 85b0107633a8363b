/*
 * Recomposition lambda for two menu screens, selected by which constructor was used. Kind 0 calls
 * `MenuTab` with a UI state, a producer, a callback and a flag. Kind 1 calls `ProfileRow` with a
 * pair, the flag, the callback and a modifier. `primary` and `secondary` are stored as `Object`
 * and cast back in `invoke` according to the kind.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import com.evrizo.mobile.android.ui.navigation.view.MenuTabUiKt;

import kotlin.Pair;
import kotlin.Unit;

public final class MenuTabContent2 implements Function2 {
    /**
     * Used by both kinds, but passed in different argument positions: fourth to `MenuTab`, second
     * to `ProfileRow`.
     */
    public final boolean flag;
    public final int kind;
    public final Object primary;
    public final Function1 callback;
    public final Object secondary;

    /**
     * Fixes kind 0. The trailing int is not stored.
     */
    public MenuTabContent2(final MenuTabUiState primary, final Function0 secondary, final Function1 callback, final boolean flag, final int n) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        // Kind 0 expects a MenuTabUiState and a Function0, kind 1 a Pair and a modifier. A mismatch
        // throws ClassCastException.
        switch (kind) {
            default: {
                final Pair pair = (Pair)primary;
                Modifier b = (Modifier)secondary;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // As in kind 0, the flags come from the constant 1 and not from the int passed in.
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileScreenKt.ProfileRow(pair, this.flag, this.callback, b, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                final MenuTabUiState menuTabUiState = (MenuTabUiState)primary;
                final Function0 producer = (Function0)secondary;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MenuTabUiKt.MenuTab(menuTabUiState, producer, this.callback, this.flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 1. The pair and modifier fill the same `Object` fields that kind 0 uses for the
     * state and producer.
     */
    public MenuTabContent2(final Pair primary, final boolean flag, final Function1 callback, final Modifier secondary, final int n) {
        this.kind = 1;
        this.primary = primary;
        this.flag = flag;
        this.callback = callback;
        this.secondary = secondary;
    }
}
