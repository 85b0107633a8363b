/*
 * A composable lambda that lays out a padded box node and places the menu tab list inside it. It
 * takes the shortcuts and the refresh flag from the state, and all four callbacks from the item
 * list. invoke either emits the node, filling its slots in a fixed sequence before calling
 * MenuTabList and closing it, or calls composer.B instead when composer.o returns false.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrizo.mobile.android.ui.navigation.view.MenuTabUiKt;

import kotlin.Unit;

public final class MenuTabContent implements Function3 {
    public final MenuTabUiState state;
    public final MenuTabItemList props;

    public MenuTabContent(MenuTabUiState menuTabUiState, MenuTabItemList menuTabItemList) {
        this.state = menuTabUiState;
        this.props = menuTabItemList;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer composer = (Composer) object2;
        int changed = ((Integer) object3).intValue();
        // composer.o receives bit 0 of changed and whether bits 0 and 4 together differ from 16.
        // For example, changed 16 gives false and changed 17 gives true.
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            Modifier paddedModifier = MetadataUtil.padding(Modifier.Companion, 16.0f, 0.0f, 2);
            MeasurePolicy measurePolicy = BoxDrawer.measurePolicy(Alignments.Companion.contentAlignment, false);
            int compositeKeyHash = Long.hashCode(composer.k());
            CompositionLocals density = composer.m();
            Modifier composedModifier = ComposedModifierKt.c(composer, paddedModifier);
            Producer factory = ComposeUiNode.Companion.b;
            // When composer.j returns null, invalidApplier is called. If it returns, throw null
            // raises a NullPointerException, so nothing below runs.
            if (composer.j() == null) {
                ComposeSlots.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(factory);
            } else {
                composer.n();
            }
            ComposeSlots.set(composer, ComposeUiNode.Companion.e, measurePolicy);
            ComposeSlots.set(composer, ComposeUiNode.Companion.d, density);
            ComposeSlots.set(composer, ComposeUiNode.Companion.f, Integer.valueOf(compositeKeyHash));
            ComposeSlots.update(composer, ComposeUiNode.Companion.g);
            ComposeSlots.set(composer, ComposeUiNode.Companion.c, composedModifier);
            MenuTabItemList menuTabItemList = props;
            MenuTabUiKt.MenuTabList(state.shortcuts, state.isPullRefreshing, menuTabItemList.onItemClick, menuTabItemList.onItemLongClick, menuTabItemList.onEditClick, menuTabItemList.onRemoveClick, composer, 0);
            composer.q();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
