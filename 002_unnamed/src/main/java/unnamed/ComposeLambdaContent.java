/*
 * Renders one of two composable bodies, chosen by kind, from the two values captured at
 * construction. Kind 0 emits an icon button whose click action is a DeleteContactAction built from
 * the captured producer and modifier. Any other kind builds a column node, spaced 7 apart and
 * padded by 16, and emits one MenuActionItem per entry in the menu tab state's actions, each with
 * its own TabSelectAction. Both branches reuse a click action read back from the composer unless a
 * change is reported, and both return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrizo.mobile.android.ui.navigation.view.MenuTabUiKt;

import kotlin.Unit;

public final class ComposeLambdaContent implements TriFunction2 {
    /**
     * first and second hold the captured values, and kind decides their types: for 0 they are a
     * Producer and a ComposeModifier, for any other value a MenuTabUiState and a MenuTabItemList;
     * a mismatch fails in invoke with ClassCastException.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    public ComposeLambdaContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.TriFunction2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4 = this.second;
        Object obj5 = this.first;
        int i = this.kind;
        boolean z = false;
        // Values returned by u() are compared by identity against this marker, so getting the
        // marker back forces a fresh action object.
        Object composerEmptyMarker = Composer.a.a;
        switch (i) {
            case 0:
                Producer producer = (Producer) obj5;
                ComposeModifier composeModifier = (ComposeModifier) obj4;
                ComposeScope ComposeButton = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composer2 = (Composer) composer;
                // The test is false only when bit 16 is set and bit 1 is clear: 16 gives z false,
                // while 17 or 0 give z true; z then goes to o together with the low bit.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer2.o(intValue & 1, z)) {
                    boolean J = composer2.J(producer);
                    Object u = composer2.u();
                    // A new DeleteContactAction is created and passed to p only when J reports
                    // true for producer or u() returned the marker; otherwise the earlier object
                    // is reused as the click action.
                    if (J || u == composerEmptyMarker) {
                        u = new DeleteContactAction(producer, composeModifier);
                        composer2.p(u);
                    }
                    IconButtons.iconButton((Producer) u, null, false, null, ComposableSingletons.iconContent, composer2, 196608);
                } else {
                    composer2.B();
                }
                return Unit.INSTANCE;
            default:
                MenuTabUiState menuTabUiState = (MenuTabUiState) obj5;
                MenuTabItemList ComposeImageAndText = (MenuTabItemList) obj4;
                ComposeBoxScope composeBoxScope = (ComposeBoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                if (composer3.o(intValue2 & 1, z)) {
                    androidx.compose.ui.b paddedModifier = MetadataUtil.padding(androidx.compose.ui.b.a.b, 16.0f, 0.0f, 2);
                    LayoutPolicy combineImageAndTextStyle = ColumnLayouts.columnPolicy(new Arrangements.Spaced(7.0f, true, new GeneralUtils()), Alignments.defaults.start, composer3, 6);
                    int hashCode = Long.hashCode(composer3.k());
                    LocalValueMap localMap = composer3.m();
                    androidx.compose.ui.b composeModifier2 = ComposedModifierKt.c(composer3, paddedModifier);
                    Producer nodeFactory = ComposeUiNode.Companion.b;
                    // Without an object from j() the branch stops here: throw null raises a
                    // NullPointerException if invalidApplier ever returns normally.
                    if (composer3.j() == null) {
                        ComposeSlots.invalidApplier();
                        throw null;
                    }
                    composer3.z();
                    if (composer3.f()) {
                        composer3.w(nodeFactory);
                    } else {
                        composer3.n();
                    }
                    ComposeSlots.set(composer3, ComposeUiNode.Companion.e, combineImageAndTextStyle);
                    ComposeSlots.set(composer3, ComposeUiNode.Companion.d, localMap);
                    ComposeSlots.set(composer3, ComposeUiNode.Companion.f, Integer.valueOf(hashCode));
                    ComposeSlots.update(composer3, ComposeUiNode.Companion.g);
                    ComposeSlots.set(composer3, ComposeUiNode.Companion.c, composeModifier2);
                    // K with this constant comes before the loop and D right after it, so every
                    // per-action call sits between them; q follows D.
                    composer3.K(334277410);
                    for (MenuActionUi menuActionUi : menuTabUiState.actions) {
                        // Bitwise | rather than || makes both J calls run for every action,
                        // whatever the first one returns.
                        boolean J2 = composer3.J(ComposeImageAndText) | composer3.J(menuActionUi);
                        Object u2 = composer3.u();
                        if (J2 || u2 == composerEmptyMarker) {
                            u2 = new TabSelectAction(4, ComposeImageAndText, menuActionUi);
                            composer3.p(u2);
                        }
                        MenuTabUiKt.MenuActionItem(menuActionUi, (Producer) u2, composer3, 0);
                    }
                    composer3.D();
                    composer3.q();
                } else {
                    composer3.B();
                }
                return Unit.INSTANCE;
        }
    }
}
