/*
 * Restart lambda for ComposeFunctions.renderFloat with the stored size. The incoming changed value
 * is unboxed but ignored; the stored flags with bit 0 set go through updateChangedFlags instead.
 * For example, a stored 6 becomes 7 before the update.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FloatParamInvoker implements Function2 {
    public final int changed;
    public final float size;

    public FloatParamInvoker(int changed, float size) {
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeFunctions.renderFloat(size, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
