/*
 * Holds the arguments of one MediaComposables.RenderMediaLabel call so the Compose runtime can
 * invoke it again as a two-argument function taking a Composer and an Integer, rerunning the call
 * with the same stored values each time.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeContentInvoker implements Function2 {
    public final Modifier modifier;
    public final Attachment config;
    public final String label;
    public final String description;
    public final int size;
    public final long colorValue;
    public final int changedBits;
    public final int defaultBits;

    public ComposeContentInvoker(Modifier modifier, Attachment config, String label, String description, int size, long colorValue, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.config = config;
        this.label = label;
        this.description = description;
        this.size = size;
        this.colorValue = colorValue;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer1, Object res) {
        Composer composer = (Composer) composer1;
        int intValue = ((Integer) res).intValue();
        // The lowest bit is forced on in the stored changed bits before updateChangedFlags
        // converts them; defaultBits are passed through unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
        MediaComposables.RenderMediaLabel(this.modifier, this.config, this.label, this.description, this.size, this.colorValue, composer, changedFlags, this.defaultBits);
        // Function2 must return a value, so the result is always Unit.
        return Unit.INSTANCE;
    }
}
