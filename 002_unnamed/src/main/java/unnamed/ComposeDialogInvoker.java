/*
 * Stores the text, state and action of one ComposeFunctions.showDialog call so it can be rerun as
 * a two-argument function taking a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ComposeDialogInvoker implements Function2 {
    public final String name;
    public final String subtitle;
    public final String message;
    public final String hint;
    public final MutableState callback;
    public final Function0 action;

    public ComposeDialogInvoker(String name, String subtitle, String message, String hint, MutableState callback, Function0 action, int ix) {
        this.name = name;
        this.subtitle = subtitle;
        this.message = message;
        this.hint = hint;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer1, Object res) {
        Composer composer = (Composer) composer1;
        // null check on the changed-flags argument
        ((Integer) res).getClass();
        // The changed flags come from a fixed constant passed through updateChangedFlags, not from
        // the stored fields or the incoming value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        ComposeFunctions.showDialog(this.name, this.subtitle, this.message, this.hint, this.callback, this.action, composer, changedFlags);
        // Unit is returned because the Function2 contract needs a result.
        return Unit.INSTANCE;
    }


}
