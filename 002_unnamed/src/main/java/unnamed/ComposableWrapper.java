/*
 * Captures every argument of one ComposeFunctions.render call so the call can be repeated with
 * whichever Composer invokes this two-argument function. Each invocation reuses the captured
 * values unchanged and derives the flags from the captured changed value.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableWrapper implements Function2 {
    public final RowScope content;
    public final int changed;
    public final long contentColor;
    public final float containerColor;
    public final Composer inlinedContent;
    public final long elevation;
    public final ComposeStyle style;

    /**
     * Parameter order differs from field order: contentColor and elevation are longs and
     * containerColor is a float, so callers must pass them in this order.
     */
    public ComposableWrapper(RowScope weightScope, ComposeStyle composeStyle, long contentColor, long elevation, float containerColor, Composer composeContext, int changed) {
        this.content = weightScope;
        this.style = composeStyle;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.inlinedContent = composeContext;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is ORed into the captured flags before updateChangedFlags, so the re-run render
        // always receives that bit set, whatever flags the caller passes in the second argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeFunctions.render(this.content, this.style, this.contentColor, this.elevation, this.containerColor, this.inlinedContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
