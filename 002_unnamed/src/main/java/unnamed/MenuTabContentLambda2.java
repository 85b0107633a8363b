/*
 * Box-scoped composable lambda for the menu tab header area. When the tab is expanded or menuState
 * asks for the future presence button, it emits two nested layout nodes: an outer full-width node
 * with a background chosen by night mode and padding from MetadataUtil.padding, and an inner node
 * with the bare modifier. It then emits the header inside them, and the presence activity menu
 * only when both showExtra and showBadge hold. Otherwise it emits only a K/D pair. The flags are
 * captured at construction, and scrollState is read at composition time to compute the menu
 * offset.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evrizo.mobile.android.ui.navigation.view.MenuTabUiKt;

import kotlin.Unit;

public final class MenuTabContentLambda2 implements TriFunction2 {
    public final boolean expanded;
    public final MenuTabUiState menuState;
    public final MenuTabItemList callbacks;
    public final boolean showBadge;
    public final boolean showExtra;
    public final int offset;
    public final IntStateHolder scrollState;

    public MenuTabContentLambda2(boolean expanded, MenuTabUiState menuState, MenuTabItemList callbacks, boolean showBadge, boolean showExtra, int offset, IntStateHolder scrollState) {
        this.expanded = expanded;
        this.menuState = menuState;
        this.callbacks = callbacks;
        this.showBadge = showBadge;
        this.showExtra = showExtra;
        this.offset = offset;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeBoxScope boxScope = (ComposeBoxScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        ((Object) boxScope).getClass();
        // Renders unless the changed flags have bit 4 set and bit 0 clear. For example, 16 skips
        // to B(), while 0 or 17 renders.
        if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
            boolean expanded = this.expanded;
            MenuTabUiState menuState = this.menuState;
            // Only a collapsed tab without the presence button takes this empty branch. For
            // example, expanded = false with showFuturePresenceButton = true still takes the full
            // branch.
            if (!expanded && !menuState.showFuturePresenceButton) {
                composer.K(563042202);
                composer.D();
            } else {
                composer.K(560857849);
                androidx.compose.ui.b.a baseModifier = androidx.compose.ui.b.a.b;
                // The background colour depends on whether night mode is active
                androidx.compose.ui.b paddedModifier = MetadataUtil.padding(ComposeSlots.background(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), ComposeColors.resolveColor(composer, (((Configuration) composer.G(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32 ? 2131101162 : 2131099857), androidx.compose.ui.graphics.h.a), 16.0F, 0.0F, 2);
                BoxAlignment alignment = AlignmentDefaults.Companion.topStart;
                LayoutMeasurePolicy measurePolicy = BoxDrawer.boxMeasurePolicy(alignment, false);
                // Long.hashCode folds the 64-bit value from k() into an int as the high 32 bits
                // XOR the low 32 bits. For example, 0x1_0000_0002 gives 3.
                int hashCode = Long.hashCode(composer.k());
                CompositionLocalValues providers = composer.m();
                androidx.compose.ui.b modifier = ComposedModifierKt.c(composer, paddedModifier);
                ((Object) ComposeUiNode.q).getClass();
                Producer constructor = ComposeUiNode.Companion.b;
                // This j() check runs before any node call. When it returns null, invalidApplier
                // is called, and throw null is reached only if that call returns.
                if (composer.j() == null) {
                    ComposeSlots.invalidApplier();
                    throw null;
                }
                composer.z();
                // f() selects the branch: true calls w with the node constructor, false calls n.
                // In both cases the setters below run next.
                if (composer.f()) {
                    composer.w(constructor);
                } else {
                    composer.n();
                }
                ComposeLambda3 setMeasurePolicy = ComposeUiNode.Companion.e;
                // The setters run in a fixed order: measure policy, composition locals, composite
                // key hash, reconcile, then modifier. The inner node repeats this order, except
                // that updateCompositeKeyHash replaces the separate hash and reconcile calls.
                ComposeSlots.set(composer, setMeasurePolicy, measurePolicy);
                ComposeLambda3 setDensity = ComposeUiNode.Companion.d;
                ComposeSlots.set(composer, setDensity, providers);
                Integer hashCodeBoxed = hashCode;
                ComposeLambda3 setCompositeKeyHash = ComposeUiNode.Companion.f;
                ComposeSlots.set(composer, setCompositeKeyHash, hashCodeBoxed);
                UnaryFunction reconcile = ComposeUiNode.Companion.g;
                ComposeSlots.reconcile(composer, reconcile);
                ComposeLambda3 setModifier = ComposeUiNode.Companion.c;
                ComposeSlots.set(composer, setModifier, modifier);
                // For the inner node, a fresh policy, k() hash and m() locals are read, and it
                // gets the bare baseModifier. The background and padding therefore sit only on the
                // outer node's modifier.
                LayoutMeasurePolicy measurePolicy1 = BoxDrawer.boxMeasurePolicy(alignment, false);
                int hashCode1 = Long.hashCode(composer.k());
                CompositionLocalValues providers1 = composer.m();
                androidx.compose.ui.b modifier1 = ComposedModifierKt.c(composer, baseModifier);
                if (composer.j() == null) {
                    ComposeSlots.invalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.f()) {
                    composer.w(constructor);
                } else {
                    composer.n();
                }
                ComposeSlots.set(composer, setMeasurePolicy, measurePolicy1);
                ComposeSlots.set(composer, setDensity, providers1);
                MessageFormatter.updateCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer, reconcile);
                ComposeSlots.set(composer, setModifier, modifier1);
                Object value = composer.u();
                Composer.ComposerEmptyMarker.EmptyMarker emptyMarker = Composer.ComposerEmptyMarker.EMPTY;
                IntStateHolder scrollState = this.scrollState;
                // The MultiActionFunction over scrollState, with tag 5, is built and passed to p
                // only when u() returns the EMPTY marker. Otherwise the object returned by u() is
                // used as is.
                if (value == emptyMarker) {
                    value = new MultiActionFunction(scrollState, 5);
                    composer.p(value);
                }
                // Only an onSizeChanged callback is added to baseModifier here, and that modifier,
                // not the padded one, goes to the header.
                androidx.compose.ui.b clickableModifier = MetadataUtil.onSizeChanged(baseModifier, (UnaryFunction) value);
                MenuTabItemList items = this.callbacks;
                Producer<Unit> itemC = items.onPrimaryAction;
                Producer<Unit> itemD = items.onSecondaryAction;
                Producer<Unit> itemE = items.onTertiaryAction;
                boolean isPresenceUpdating = menuState.isPresenceUpdating;
                boolean isPullRefreshing = menuState.isPullRefreshing;
                boolean showFuturePresenceButton = menuState.showFuturePresenceButton;
                boolean showBadge = this.showBadge;
                // The header receives the three action producers from callbacks and the flags from
                // menuState and this lambda, with 6 as the changed value.
                MenuTabUiKt.MenuTabHeader(clickableModifier, menuState, itemC, itemD, itemE, showBadge, isPresenceUpdating, isPullRefreshing, expanded, showFuturePresenceButton, composer, 6);
                // The menu needs both showExtra and showBadge. For example, showBadge alone gives
                // only the header.
                if (showExtra && showBadge) {
                    composer.K(-1070623095);
                    // The offset argument is scrollState's value plus offset, added as an int,
                    // widened to long and masked to the low 32 bits. For example, 100 + (-20)
                    // gives 80, while -5 + 2 gives 4294967293.
                    MenuTabUiKt.PresenceActivityMenu(menuState.presenceActivities, menuState.presenceActivityId, items.onPresenceActivitySelected, items.onPresenceMenuDismissed, 0xffffffffL & scrollState.getIntValue() + offset, null, composer, 0);
                    composer.D();
                } else {
                    composer.K(-1069923487);
                    composer.D();
                }
                // The two q() calls and the final D() come after everything emitted inside the
                // nodes, matching the two node starts and the K(560857849) call above in reverse
                // order.
                composer.q();
                composer.q();
                composer.D();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
