/*
 * Composable lambda that draws the menu tab bar. It keeps a modifier, UI state, three action
 * callbacks and five flags captured at construction, and forwards them unchanged, in that order,
 * to MenuTabBar on each invocation.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import com.evrizo.mobile.android.ui.navigation.view.MenuTabUiKt;

import kotlin.Unit;

public final class MenuTabContent3 implements Function2 {

    public final Modifier modifier;
    public final MenuTabUiState colors;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final boolean flagK;
    public final boolean flagN;
    public final boolean flagO;
    public final boolean flagT;
    public final boolean flagZ;

    /**
     * Each constructor argument goes to the field in the same position, and the trailing int is
     * not kept. MenuTabBar receives the fields in this same order, so reordering one side swaps
     * callbacks or flags of the same type without a compile error.
     */
    public MenuTabContent3(Modifier callButtonLayout, MenuTabUiState callButtonMeasureBlock, Function0 callButtonJust, Function0 callButtonThen, Function0 onDialpadToggle, boolean valueK, boolean valueN, boolean valueO, boolean valueT, boolean valueZ, int unused) {
        this.modifier = callButtonLayout;
        this.colors = callButtonMeasureBlock;
        this.onFirstAction = callButtonJust;
        this.onSecondAction = callButtonThen;
        this.onThirdAction = onDialpadToggle;
        this.flagK = valueK;
        this.flagN = valueN;
        this.flagO = valueO;
        this.flagT = valueT;
        this.flagZ = valueZ;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer startRestartGroup = (Composer) composer;
        ((Integer) changed).intValue();
        // The final argument comes from ComposeHashUtils.groupKey(7), and the incoming changed
        // value is ignored after unboxing.
        int reusableContentHost = ComposeHashUtils.groupKey(7);
        MenuTabUiKt.MenuTabBar(this.modifier, this.colors, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.flagK, this.flagN, this.flagO, this.flagT, this.flagZ, startRestartGroup, reusableContentHost);
        return Unit.INSTANCE;
    }
}
