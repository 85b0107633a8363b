/*
 * Composable content lambda for the menu tab: it emits one layout node, sets its measure policy,
 * locals, hash and modifier, and renders the menu tab items inside it with the list's add and item
 * click callbacks and the enabled flag. When composer.o returns false, it calls composer.B()
 * instead and emits nothing.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrizo.mobile.android.ui.navigation.view.MenuTabUiKt;

import kotlin.Unit;

public final class MenuTabContentLambda implements Function3 {
    public final MenuTabUiState uiState;

    public final MenuTabItemList itemList;

    public final boolean enabled;

    public MenuTabContentLambda(MenuTabItemList menuTabItemList, MenuTabUiState menuTabUiState, boolean enabled) {
        this.uiState = menuTabUiState;
        this.itemList = menuTabItemList;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        aw3 scope = (aw3) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // The second argument depends on bits 0 and 4 of the change flags: changed=16 gives (16 &
        // 17) == 16 and passes false, while changed=17 or changed=0 passes true.
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            Modifier padded = ga5.I(Modifier.Companion, 16.0f, 0.0f, 2);
            eb4 measurePolicy = y40.d(kc.a.a, false);
            // A long from the composer is folded to an int with Long.hashCode and written to the
            // node further down.
            int hashCode = Long.hashCode(composer.k());
            q65 locals = composer.m();
            Modifier modifier = ComposedModifierKt.c(composer, padded);
            Function0 factory = ComposeUiNode.Companion.b;
            // A null result from composer.j() ends in xg1.C(); the throw null runs only if that
            // call returns.
            if (composer.j() == null) {
                xg1.C();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(factory);
            } else {
                composer.n();
            }
            // The measure policy, locals, hash and modifier are written to the node before the
            // items are emitted.
            xg1.P(composer, ComposeUiNode.Companion.e, measurePolicy);
            xg1.P(composer, ComposeUiNode.Companion.d, locals);
            xg1.P(composer, ComposeUiNode.Companion.f, Integer.valueOf(hashCode));
            xg1.O(composer, ComposeUiNode.Companion.g);
            xg1.P(composer, ComposeUiNode.Companion.c, modifier);

            MenuTabItemList items = itemList;
            MenuTabUiKt.MenuTabItems(uiState, items.onAddClick, items.onItemClick,
                    enabled, composer, 0);
            composer.q();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
