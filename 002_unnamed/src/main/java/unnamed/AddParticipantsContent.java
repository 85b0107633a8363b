/*
 * Composes the add-participants screen body as one column node that fills the available size and
 * lays out from the top and start edge. While the loading holder reads true, a full-width linear
 * progress bar is drawn first. Below it, a blank query shows the empty-query content and any other
 * query shows the results content. Both state holders are read during composition, so a change in
 * either recomposes this block. The add callback reaches the results content only through an
 * AddParticipantAction built from it and the view model, kept in the composer's remembered slot.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.b;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrizo.mobile.android.ui.chat.compose.AddParticipantsViewUiKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewModel;

import kotlin.Unit;

/**
 * Composable content of the add-participants screen.
 */
public final class AddParticipantsContent implements TriFunction2 {

    public final ChatViewModel viewModel;
    public final Producer onAddClick;
    public final ThemeState loadingState;
    public final ThemeState queryState;

    /**
     * Constructs a new instance.
     *
     * @param viewModel  the view model backing this composable.
     * @param onAddClick callback passed on to the results content.
     */
    public AddParticipantsContent(final ChatViewModel viewModel, final Producer onAddClick, final MutableThemeState loadingState, final MutableThemeState queryState) {
        this.viewModel = viewModel;
        this.onAddClick = onAddClick;
        this.loadingState = loadingState;
        this.queryState = queryState;
    }

    /**
     * Invokes the content.
     *
     * @param scopeArg    the scope.
     * @param composerArg the composer.
     * @param changedArg  the changed flags.
     * @return {@link Unit}.
     */
    @Override
    public Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        // The incoming flags arrive as boxed objects and are unboxed here; the scope's change
        // state is merged into the flags before deciding whether the body runs.
        final ComposeScope scope = (ComposeScope) scopeArg;
        final UiComposer composer = (UiComposer) composerArg;
        int i2 = (Integer) changedArg;
        // When neither bit of mask 6 is set, the scope's change state is computed now and recorded
        // as 4 if the composer reports it changed, or 2 if not, so flags of 0 become 4 or 2.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(scope) ? 4 : 2;
        }
        // shouldExecute gets bit 1 and whether the bits under mask 19 differ from 18; with flags
        // 4, for instance, 4 & 19 is 4, so the body runs, while flags 18 lead to skipToGroupEnd.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // The same fill-max-size modifier is scoped for the column and also passed unscoped to
            // whichever child content is chosen below.
            final SizeElement sizeModifier = SizeModifiers.fillMaxSize;
            final b scopedModifier = MetadataUtil.applyScope(sizeModifier, scope);
            LayoutPolicy measurePolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.Companion.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalValueMap localMap = composer.getLocalMap();
            b materializedModifier = ComposedModifierKt.c(composer, scopedModifier);
            Producer factory = ComposeUiNode.Companion.b;
            // A layout node can only be emitted with an applier; without one the invalid-applier
            // report runs and the throw ends composition here.
            if (composer.getApplier() == null) {
                ComposeSlots.reportInvalidApplier();
                throw null;
            }
            // A new node is created while the composer is inserting; on later passes the existing
            // node is reused and only the values set below are updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, local values and compound key hash are written into the node before
            // its children are composed, and the materialized modifier is written last.
            ComposeSlots.setNodeValue(composer, ComposeUiNode.Companion.e, measurePolicy);
            ComposeSlots.setNodeValue(composer, ComposeUiNode.Companion.d, localMap);
            ComposeSlots.setNodeValue(composer, ComposeUiNode.Companion.f, keyHash);
            ComposeSlots.applyNodeUpdate(composer, ComposeUiNode.Companion.g);
            ComposeSlots.setNodeValue(composer, ComposeUiNode.Companion.c, materializedModifier);
            // Each branch opens its own replace group, including an empty one when not loading, so
            // toggling the flag swaps one group instead of shifting the slots of the content that
            // follows.
            if (((Boolean) loadingState.getValue()).booleanValue()) {
                composer.startReplaceGroup(378335310);
                b fillModifier = SizeModifiers.fillMaxWidth(b.a.b, 1.0f);
                long color3 = ComposeColors.resolveColor(composer, 2131099673);
                long color2 = ColorValue.TRACK_COLOR;
                ProgressIndicators.linear(fillModifier, color3, color2, composer, 390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(378583806);
                composer.endReplaceGroup();
            }
            // The query holder's value is cast to String; a blank value shows the empty-query
            // content, and anything else shows the results content with the add action.
            if (StringUtils2.isBlank((String) queryState.getValue())) {
                composer.startReplaceGroup(378633902);
                AddParticipantsViewUiKt.EmptyQueryContent(viewModel, sizeModifier, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(378821576);
                // The single bar evaluates both checks so each comparison is recorded; the cached
                // action is rebuilt when either input differs or nothing is remembered yet,
                // otherwise the same instance is handed to the results content.
                boolean changedLegacy = composer.changedInstance(viewModel) | composer.changed(onAddClick);
                Object rememberedValue = composer.rememberedValue();
                if (changedLegacy || rememberedValue == UiComposer.Companion.Empty) {
                    rememberedValue = new AddParticipantAction(0, viewModel, onAddClick);
                    composer.updateRememberedValue(rememberedValue);
                }
                AddParticipantsViewUiKt.QueryResultsContent(viewModel, sizeModifier, (UnaryFunction) rememberedValue, composer, 48);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode after both child blocks have been
            // composed into it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
