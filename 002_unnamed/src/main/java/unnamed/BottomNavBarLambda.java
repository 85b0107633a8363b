/*
 * Captures the arguments of one MainBottomNavBar call at construction and replays them each time
 * invoke runs, so the bar can be passed around as a two-argument callback.
 */
package unnamed;

import com.evrizo.mobile.android.ui.navigation.view.MainBottomNavBarKt;

import java.util.List;

import kotlin.Unit;

public final class BottomNavBarLambda implements ComposeLambda3 {
    public final List $items;
    public final int $selectedIndex;
    public final ActionCallback $onSelect;
    public final ActionCallback $onReselect;
    public final androidx.compose.ui.b $modifier;

    public BottomNavBarLambda(List list, int selectedIndex, ActionCallback actionCallback, ActionCallback actionCallback2, androidx.compose.ui.b modifier, int changed) {
        this.$items = list;
        this.$selectedIndex = selectedIndex;
        this.$onSelect = actionCallback;
        this.$onReselect = actionCallback2;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object integer) {
        e11 composer = (e11) obj;
        // The flags are computed from the fixed value 1 rather than from either invoke argument,
        // and Unit is returned because the callback must produce an object.
        final int changedFlags = ComposeHashUtils.getChangedFlags(1);
        MainBottomNavBarKt.MainBottomNavBar(this.$items, this.$selectedIndex, this.$onSelect, this.$onReselect, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
