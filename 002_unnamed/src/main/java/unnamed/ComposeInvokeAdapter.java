package unnamed;

import kotlin.Unit;

public final class ComposeInvokeAdapter implements ComposeLambda3 {

    public final ItemState state;
    public final androidx.compose.ui.b modifier;
    public final boolean enabled;
    public final Producer onClick;
    public final int changed;

    public ComposeInvokeAdapter(ItemState state, androidx.compose.ui.b modifier, boolean enabled, Producer onClick, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Replays render with the captured arguments. The Integer argument is only type- and
     * null-checked, and the stored changed flags get their lowest bit set before
     * updateChangedFlags.
     */
    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        int flags = ComposeHashUtils.updateChangedFlags(this.changed | 1);
        ItemComposables.render(this.state, this.modifier, this.enabled, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
