/*
 * Compose content lambda for a menu tab screen with pull-to-refresh. It emits one full-size layout
 * node tied to the refresh state and fills it with a lazy column. The column's item content is
 * built from the captured UI state, actions and switches. A refresh indicator aligned top centre
 * follows the list. The item-content lambda is remembered and rebuilt only when one of its inputs
 * changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

public final class PullRefreshContent implements Function2 {
    /**
     * Shared by the node's modifier and the indicator, so the list and the spinner follow the same
     * refresh state.
     */
    public final RefreshState refreshState;
    public final MenuTabUiState uiState;
    public final MenuTabItemList actions;
    public final boolean enableDrag;
    /**
     * Passed into the item content; the indicator itself reads uiState.isPullRefreshing instead.
     */
    public final boolean isRefreshing;
    public final boolean swipeEnabled;
    public final boolean showIndicator;
    public final int threshold;
    public final boolean fullWidth;
    public final MenuTabHandler onRefresh;
    public PullRefreshContent(RefreshState refreshState, MenuTabUiState uiState, MenuTabItemList actions, boolean enableDrag, boolean isRefreshing, boolean swipeEnabled, boolean showIndicator, int threshold, boolean fullWidth, MenuTabHandler onRefresh) {
        this.refreshState = refreshState;
        this.uiState = uiState;
        this.actions = actions;
        this.enableDrag = enableDrag;
        this.isRefreshing = isRefreshing;
        this.swipeEnabled = swipeEnabled;
        this.showIndicator = showIndicator;
        this.threshold = threshold;
        this.fullWidth = fullWidth;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        Composer composer = (Composer) obj;
        int flags = (Integer) arg;

        // When the composer says this group can be skipped, nothing is emitted and the previous
        // node stays.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            RefreshState refreshState = this.refreshState;
            Modifier modifier = androidx.compose.material.pullrefresh.a.a(fillMaxSize, refreshState);
            MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.Defaults.TOP_START, false);
            // The key hash, local map and materialized modifier are gathered before the node
            // starts because they are written into it below.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalMap localMap = composer.getCurrentLocalMap();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ((Object) ComposeUiNode.q).getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // Emitting a node needs an applier; without one the helper throws.
            if (composer.getApplier() == null) {
                ComposeSlots.invalidApplier();
                throw null;
            }

            // startReusableNode and endNode bracket the node; the list and indicator emitted
            // between them become its children.
            composer.startReusableNode();
            // During insertion a new node is built from the factory; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // The measure policy, local map, key hash and modifier gathered above are written into
            // the node here.
            ComposeSlots.updateSlot(composer, ComposeUiNode.Companion.e, measurePolicy);
            ComposeSlots.updateSlot(composer, ComposeUiNode.Companion.d, localMap);
            Integer keyHashValue = keyHash;
            ComposeSlots.updateSlot(composer, ComposeUiNode.Companion.f, keyHashValue);
            ComposeSlots.applyAction(composer, ComposeUiNode.Companion.g);
            ComposeSlots.updateSlot(composer, ComposeUiNode.Companion.c, materialized);
            PaddingValues padding = Paddings.values(0.0F, 0.0F, 16.0F, 5);
            Arrangements.SpacedAligned arrangement = new Arrangements.SpacedAligned(16.0F, true, new GeneralUtils());
            MenuTabUiState uiState = this.uiState;
            // Each input goes through composer.changed and the results are OR-ed. Any single
            // change, e.g. isRefreshing flipping from false to true, rebuilds the content lambda;
            // otherwise the remembered instance is reused.
            boolean changed = composer.changed(uiState);
            MenuTabItemList actions = this.actions;
            changed |= composer.changed(actions);
            boolean enableDrag = this.enableDrag;
            changed |= composer.changed(enableDrag);
            boolean isRefreshing = this.isRefreshing;
            changed |= composer.changed(isRefreshing);
            boolean swipeEnabled = this.swipeEnabled;
            changed |= composer.changed(swipeEnabled);
            boolean showIndicator = this.showIndicator;
            changed |= composer.changed(showIndicator);
            int threshold = this.threshold;
            changed |= composer.changed(threshold);
            boolean fullWidth = this.fullWidth;
            changed |= composer.changed(fullWidth);
            changed |= composer.changed(this.onRefresh);
            Object content = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet, as on the first composition.
            if (changed || content == Composer.Companion.EMPTY) {
                content = new ComposeScreenContent(isRefreshing, uiState, actions, enableDrag, swipeEnabled, showIndicator, threshold, this.onRefresh, fullWidth);
                composer.updateRememberedValue(content);
            }

            // The remembered object is passed as the lazy column's Function1 content.
            LazyColumns.lazyColumn(fillMaxSize, null, padding, false, arrangement, null, null, false, null, (Function1) content, composer, 24966, 490);
            // Indicator visibility follows uiState.isPullRefreshing, not the isRefreshing field.
            boolean isPullRefreshing = uiState.isPullRefreshing;
            BoxAlignment topCenter = Alignments.Defaults.TOP_CENTER;
            // Emitted after the list inside the same node, so in Compose drawing order it sits
            // above the list.
            RefreshIndicators.indicator(isPullRefreshing, refreshState, BoxScopes.INSTANCE.align(Modifier.Companion, topCenter), 0L, 0L, composer, 64);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
