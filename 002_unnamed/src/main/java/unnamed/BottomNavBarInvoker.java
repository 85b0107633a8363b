/*
 * Adapts MainBottomNavBarKt.MenuAvatarIcon to a two-argument callback. The avatar state and
 * expanded flag are fixed at construction, and each invoke call passes them on with the composer
 * it receives.
 */
package unnamed;

import com.evrizo.mobile.android.ui.navigation.view.MainBottomNavBarKt;

import kotlin.Unit;

public final class BottomNavBarInvoker implements tu2 {

    public final boolean expanded;
    public final MenuAvatarIconUi state;

    @Override
    public final Object invoke(Object composer, Object changed) {
        e11 composerArg = (e11) composer;
        ((Integer) changed).intValue();
        // The flags are always derived from the constant 1, whatever changed value invoke
        // receives.
        int flags = ComposeHashUtils.updateChangedFlags(1);
        MainBottomNavBarKt.MenuAvatarIcon(this.state, this.expanded, composerArg, flags);
        return Unit.INSTANCE;
    }

    public BottomNavBarInvoker(MenuAvatarIconUi menuAvatarIconUi, boolean expanded, int changed) {
        this.state = menuAvatarIconUi;
        this.expanded = expanded;
    }
}
