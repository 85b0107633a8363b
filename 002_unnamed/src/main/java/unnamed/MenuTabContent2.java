package unnamed;

import com.evrizo.mobile.android.ui.navigation.view.MenuTabUiKt;

import kotlin.Pair;
import kotlin.Unit;

/**
 * One composable body serves two screens. The constructor used fixes kind, and with it what
 * primary and secondary hold.
 */
public final class MenuTabContent2 implements ComposeLambda3 {
    public final boolean flag;
    public final int kind;
    public final Object primary;
    public final UnaryFunction callback;
    public final Object secondary;

    public MenuTabContent2(final MenuTabUiState primary, final Producer secondary, final UnaryFunction callback, final boolean flag, final int n) {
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
        // Kind 0 expects a MenuTabUiState and a Producer, kind 1 a Pair and a modifier. A mismatch
        // throws ClassCastException.
        switch (kind) {
            default: {
                final Pair pair = (Pair)primary;
                androidx.compose.ui.b b = (androidx.compose.ui.b)secondary;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final int changedFlags = ComposeHashUtils.updateChangedFlags(1);
                // ProfileRow takes flag before callback, unlike MenuTab below, so keep each
                // argument order.
                ProfileScreenKt.ProfileRow(pair, this.flag, this.callback, b, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                final MenuTabUiState menuTabUiState = (MenuTabUiState)primary;
                final Producer producer = (Producer)secondary;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final int changedFlags = ComposeHashUtils.updateChangedFlags(1);
                MenuTabUiKt.MenuTab(menuTabUiState, producer, this.callback, this.flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public MenuTabContent2(final Pair primary, final boolean flag, final UnaryFunction callback, final androidx.compose.ui.b secondary, final int n) {
        this.kind = 1;
        this.primary = primary;
        this.flag = flag;
        this.callback = callback;
        this.secondary = secondary;
    }
}
