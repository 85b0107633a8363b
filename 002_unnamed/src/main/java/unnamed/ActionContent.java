/*
 * Replays a ConfirmDialog call with the state and the two callbacks captured at construction, in
 * the Function2 shape that Compose uses to restart a composable scope; each call takes a Composer
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ActionContent implements Function2 {
    public final MutableState state;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final int changedFlags;

    public ActionContent(MutableState state, Function0 onAction, Function0 onDismiss, int changedFlags) {
        this.state = state;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int p1int = ((int) p1);

        // The flags come from the stored value rather than the second argument, with the low force
        // bit set so the replayed call runs instead of skipping, and the runtime then adjusts the
        // rest.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);

        ProfileScreenKt.ConfirmDialog(
                this.state, this.onAction, this.onDismiss, $composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
