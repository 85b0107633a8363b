/*
 * Composes MenuTab again from the captured state, expanded flag and items each time the composer
 * invokes this lambda with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import com.evrizo.mobile.android.ui.navigation.view.MenuTabUiKt;

import kotlin.Unit;

public final class MenuTabLambda implements Function2 {
    public final MenuTabUiState state;
    public final boolean expanded;
    public final MenuTabItemList items;

    public MenuTabLambda(MenuTabUiState state, boolean expanded, MenuTabItemList items, int flags) {
        this.state = state;
        this.expanded = expanded;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // The Integer passed in is only null-checked; the flags handed to MenuTab are always
        // updateChangedFlags(1).
        int cond = RecomposeScopeImplKt.updateChangedFlags(1);
        MenuTabUiKt.MenuTab(state, expanded, this.items, composer, cond);
        return Unit.INSTANCE;
    }
}
