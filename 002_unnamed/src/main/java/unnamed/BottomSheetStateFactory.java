/*
 * Produces a new `BottomSheetState` from the four values captured at construction, on each call to
 * `invoke`.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.ModalBottomSheetValue;

public final class BottomSheetStateFactory implements Function0
{
    public final ModalBottomSheetValue initialValue;
    public final SheetLayout sheetLayout;
    public final Function1 onDismiss;
    public final SheetScope scope;
    
    public BottomSheetStateFactory(final ModalBottomSheetValue initialValue, final SheetLayout sheetLayout, final Function1 onDismiss, final DefaultSheetScope scope) {
        this.initialValue = initialValue;
        this.sheetLayout = sheetLayout;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }
    
    @Override
    public final Object invoke() {
        // Builds a fresh state each time and caches nothing, so whoever calls it decides how long
        // the result lives.
        return new BottomSheetState(this.initialValue, this.sheetLayout, this.onDismiss, this.scope);
    }
}
