/*
 * Composable content lambda for the menu tab. When the composer does not skip, it emits a layout
 * node with a padded modifier and places the tab content inside it. That content receives the
 * expanded flag, the diversion and caller id cards, three flags from the ui state, and the
 * diversion and caller id click callbacks. State and callbacks are fixed at construction but read
 * afresh on each invocation.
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

public final class MenuTabComposable implements Function3 {
   public final boolean expanded;
   public final MenuTabUiState uiState;
   public final MenuTabItemList callbacks;

   public MenuTabComposable(MenuTabItemList callbacks, MenuTabUiState uiState, boolean expanded) {
      this.expanded = expanded;
      this.uiState = uiState;
      this.callbacks = callbacks;
   }

   /**
    * The third argument carries change bits. When composer.o rejects them, the body is skipped
    * through composer.B and nothing new is emitted.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      if (composer.o(changed & 1, (changed & 0x11) != 16)) {
         Modifier paddedModifier = ga5.I(Modifier.Companion, 16.0F, 0.0F, 2);
         eb4 measurePolicy = y40.d(kc.a.a, false);
         int compositeKeyHash = Long.hashCode(composer.k());
         q65 localMap = composer.m();
         Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.b;
         // A null composer.j aborts the call: xg1.C runs and a throw follows, so no node is
         // emitted.
         if (composer.j() == null) {
            xg1.C();
            throw null;
         }
         composer.z();
         // composer.f chooses between creating the node with the node factory and calling
         // composer.n; the five xg1 calls after it run in both cases.
         if (composer.f()) {
            composer.w(nodeFactory);
         } else {
            composer.n();
         }
         xg1.P(composer, ComposeUiNode.Companion.e, measurePolicy);
         xg1.P(composer, ComposeUiNode.Companion.d, localMap);
         xg1.P(composer, ComposeUiNode.Companion.f, Integer.valueOf(compositeKeyHash));
         xg1.O(composer, ComposeUiNode.Companion.g);
         xg1.P(composer, ComposeUiNode.Companion.c, materialized);
         MenuTabUiState state = this.uiState;
         MenuCard diversionCard = state.diversionCard;
         MenuCard callerIdCard = state.callerIdCard;
         boolean canEditDiversion = state.canEditDiversion;
         boolean showCallerIdCard = state.showCallerIdCard;
         boolean isPullRefreshing = state.isPullRefreshing;
         MenuTabItemList items = this.callbacks;
         Function0<Unit> onDiversionClick = items.onDiversionClick;
         Function0<Unit> onCallerIdClick = items.onCallerIdClick;
         MenuTabUiKt.MenuTabContent(expanded, diversionCard, callerIdCard, canEditDiversion, showCallerIdCard, isPullRefreshing, onDiversionClick, onCallerIdClick, composer, 0);
         composer.q();
      } else {
         composer.B();
      }
      return Unit.INSTANCE;
   }
}
