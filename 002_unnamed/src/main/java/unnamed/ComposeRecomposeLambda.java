/*
 * Recomposition callback that renders a group again with the values captured at construction,
 * using the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeRecomposeLambda implements Function2 {
    public final float flags;
    public final GroupDataWrapper group;
    public final int flag;
    public final int scale;
    public final boolean changed;

    public ComposeRecomposeLambda(GroupDataWrapper groupDataWrapper, boolean z, float f, int i, int i2) {
        this.group = groupDataWrapper;
        this.changed = z;
        this.flags = f;
        this.flag = i;
        this.scale = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only null-checked and otherwise unused. The stored flag is ORed
        // with 1 before updateChangedFlags, so a stored 6 becomes 7 ahead of that update.
        ComposeFunctions.render(this.group, this.changed, this.flags, composer, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1), this.scale);
        return Unit.INSTANCE;
    }
}
