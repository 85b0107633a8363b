/*
 * Composable callback that calls ChatViewUiKt.FlagContent with the stored flag and the composer it
 * receives.
 */
package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.ChatViewUiKt;

import kotlin.Unit;

public final class BooleanFlagLambda implements ComposableFunction {
    public final boolean flag;

    /**
     * The changed argument is not stored, and invoke always uses updateChangedFlags(7) no matter
     * what the caller passed.
     */
    public BooleanFlagLambda(boolean flag, int changed) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();

        int updatedChanged = ComposeHashUtils.updateChangedFlags(7);

        // Call the composable FlagContent(flag, composer, updatedChanged)
        ChatViewUiKt.FlagContent(flag, composer, updatedChanged);

        return Unit.INSTANCE;
    }
}
