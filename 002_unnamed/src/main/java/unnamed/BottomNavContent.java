/*
 * Builds Compose content for the bottom navigation bar, choosing the behaviour by `kind`. Kind 0
 * takes a modifier and returns it with a background drawn behind it from the theme colour,
 * `target` and `flag`; the draw callback is kept in the composition between recompositions. Any
 * other kind renders one navigation item for the `ItemModel` destination, or skips it when the
 * composer reports nothing to redo. The three fields are fixed at construction, and both branches
 * cast the arguments, so callers must pass the types each kind expects.
 */
package unnamed;

import com.evrizo.mobile.android.ui.navigation.view.MainBottomNavBarKt;

import kotlin.Unit;

public final class BottomNavContent implements TriFunction2
{
    public final Object target;
    public final boolean flag;
    /**
     * Selects the branch in `invoke`: 0 draws the indicator, and every other value renders an
     * item.
     */
    public final int kind;
    
    public BottomNavContent(final int kind, final Object target, final boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final boolean flag = this.flag;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final Producer producer = (Producer)target;
                final androidx.compose.ui.b modifier = (androidx.compose.ui.b)o;
                final Composer composer = (Composer)o2;
                ((Integer)o3).intValue();
                // Every exit from this branch passes `endReplaceGroup`, so the group start and end
                // stay balanced.
                composer.startReplaceGroup(-196777734);
                final long color = ((ThemeColor)composer.consume(ThemeLocals.LocalThemeColor)).value;
                // All three checks are ORed together so that each one runs and records its input,
                // even after an earlier one has already reported a change.
                final boolean changed = composer.changed(color) | composer.changedInstance(producer) | composer.changed(flag);
                Object drawer = composer.rememberedValue();
                // Recreate the draw callback only when its inputs changed
                if (changed || drawer == Composer.Companion.Empty) {
                    drawer = new IndicatorDrawer(color, producer, flag);
                    composer.updateRememberedValue(drawer);
                }
                final androidx.compose.ui.b result = ErrorReporter.drawBehind(modifier, (UnaryFunction)drawer);
                composer.endReplaceGroup();
                return result;
            }
            default: {
                final ItemModel itemModel = (ItemModel)target;
                final ItemScope itemScope = (ItemScope)o;
                final Composer composer2 = (Composer)o2;
                final int intValue = (int)o3;
                itemScope.getClass();
                // The last argument is true unless the masked bits equal 0x10; for example, 0x10
                // gives false, while 0x11 or 0x01 gives true.
                if (composer2.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    MainBottomNavBarKt.BottomNavItem(itemModel.destination, flag, composer2, 0);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
