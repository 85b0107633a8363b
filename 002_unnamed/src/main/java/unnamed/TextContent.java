/*
 * Replays a ComposeFunctions.TextContent call with the stored title, subtitle, description and
 * spacing, in the Function2 shape Compose uses to restart a scope; each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final float spacing;
    public final int changedFlags;

    public TextContent(String title, String subtitle, String description, float spacing, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int p1int = ((int) p1);

        Composer $composer = (Composer) p0;

        // The incoming int is not read; the stored flags get the force bit set so the restarted
        // call runs rather than skips, and the runtime recomputes the other bits.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);

        String title = this.title;
        String subtitle = this.subtitle;
        String desc = this.description;

        ComposeFunctions.TextContent(title, subtitle, desc, this.spacing, $composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
