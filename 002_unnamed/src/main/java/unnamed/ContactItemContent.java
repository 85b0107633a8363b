/*
 * Draws one contact row for a swipeable list in Compose: a full-width box with long-press and tap
 * actions around a row holding a spacer, a dropdown menu box, an avatar and a name box. Invoke
 * emits layout nodes by hand: each node is opened with startReusableNode, given its measure
 * policy, composition locals, key hash and modifier, then closed with endNode. The menu box and
 * the name box are siblings inside the row. Remembered lambdas are read from the composer in a
 * fixed order, and the menu's open state comes from the captured modifier object read as a Compose
 * State.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrizo.mobile.android.MobileConfig;

import kotlin.Unit;

/**
 * Fields are fixed at construction: listener supplies the id, display name and image, value goes
 * to the text call, and producer and modifier feed the menu content lambda.
 */
public final class ContactItemContent implements ComposeLambda6 {
    public final Listener listener;
    public final ComposeModifier modifier;
    public final Function0 producer;
    public final long value;

    public ContactItemContent(Listener listener, ComposeModifier composeModifier, Function0 producer, long value) {
        this.listener = listener;
        this.modifier = composeModifier;
        this.producer = producer;
        this.value = value;
    }

    @Override // unnamed.ComposeLambda6
    public final Object invoke(Object scopeArg, Object stateArg, Object fromArg, Object toArg, Object composerArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        SwipeableState swipeableState = (SwipeableState) stateArg;
        ((Float) fromArg).floatValue();
        ((Float) toArg).floatValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // getClass throws NullPointerException when scope or state is null, before anything is
        // emitted.
        scope.getClass();
        swipeableState.getClass();
        // When shouldExecute returns false for these changed flags, the whole body is skipped and
        // skipToGroupEnd keeps the composer's slot position aligned with the previous composition.
        if (composer.shouldExecute((changed & 8193) != 8192, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0f);
            Listener listener = this.listener;
            boolean listenerChanged = composer.changed(listener);
            Object clickAction = composer.rememberedValue();
            ComposeModifier composeModifier = this.modifier;
            Composer.Companion.EmptyMarker composerEmptyMarker = Composer.Companion.EMPTY;
            // The long-press action is rebuilt only on first composition, when the slot holds the
            // EMPTY marker, or when the composer reports a changed listener; otherwise the stored
            // instance is reused and keeps the composeModifier it was built with.
            if (listenerChanged || clickAction == composerEmptyMarker) {
                clickAction = new ItemLongPressAction(0, listener, composeModifier);
                composer.updateRememberedValue(clickAction);
            }
            Function0 longPressAction = (Function0) clickAction;
            // The tap action depends on no field, so it is created once; this read must stay right
            // after the first one so each rememberedValue call finds its own slot.
            Object secondaryAction = composer.rememberedValue();
            if (secondaryAction == composerEmptyMarker) {
                secondaryAction = new ItemTapAction(0);
                composer.updateRememberedValue(secondaryAction);
            }
            Modifier clickableModifier = GestureModifiers.withClickHandlers(fullWidth, longPressAction, (Function0) secondaryAction);
            BoxAlignment center = Alignments.INSTANCE.center;
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            // The composite key is folded from long to int with Long.hashCode, which XORs the high
            // and low halves: 0x100000002 becomes 1 XOR 2 = 3.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ((Object) ComposeUiNode.Companion).getClass();
            Function0 constructor = ComposeUiNode.Companion.Constructor;
            // Without an applier no node can be emitted, so invalidApplier is called and the call
            // ends with an exception; the same guard precedes each of the four nodes.
            if (composer.getApplier() == null) {
                ComposeSlots.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built from the constructor; on recomposition the
            // node already at this position is reused and only updated by the setters that follow.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            // The setters run in the same order for every node: measure policy, locals, key hash
            // with the deactivation assertion, then the materialized modifier.
            ComposeSlots.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            ComposeSlots.set(composer, setLocals, locals);
            Integer keyHashValue = Integer.valueOf(keyHash);
            Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            ComposeSlots.set(composer, setKeyHash, keyHashValue);
            Function1 applyAssertion = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion;
            ComposeSlots.init(composer, applyAssertion);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            ComposeSlots.set(composer, setModifier, materialized);
            // The row fills the width and wraps its content height, places children from the start
            // edge and centres them vertically.
            Modifier rowModifier = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(base, 1.0f));
            Alignments alignments = Alignments.INSTANCE;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, alignments.centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (composer.getApplier() == null) {
                ComposeSlots.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(composer, setMeasurePolicy, rowPolicy);
            ComposeSlots.set(composer, setLocals, rowLocals);
            MessageFormatter.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyAssertion);
            ComposeSlots.set(composer, setModifier, rowMaterialized);
            // A spacer of width 8.0 comes first, so the menu box does not sit on the row's start
            // edge.
            Spacers.spacer(composer, SizeModifiers.width(base, 8.0f));
            BoxAlignment topStart = alignments.topStart;
            MeasurePolicy menuBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int menuKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap menuLocals = composer.getCurrentCompositionLocalMap();
            Modifier menuMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            if (composer.getApplier() == null) {
                ComposeSlots.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(composer, setMeasurePolicy, menuBoxPolicy);
            ComposeSlots.set(composer, setLocals, menuLocals);
            MessageFormatter.setCompositeKeyHash(menuKeyHash, composer, setKeyHash, composer, applyAssertion);
            ComposeSlots.set(composer, setModifier, menuMaterialized);
            // composeModifier must be a State; a different type throws ClassCastException.
            // Its value decides whether the menu is open.
            boolean menuExpanded = ((Boolean) ((State) composeModifier).getValue()).booleanValue();
            // The dismiss action is remembered once with no key, so it keeps the composeModifier
            // of the first composition even if a later composition passes another.
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == composerEmptyMarker) {
                dismissAction = new MenuDismissAction(composeModifier, 0);
                composer.updateRememberedValue(dismissAction);
            }
            // The dropdown is centred in its box; rememberComposableLambda keeps one content
            // lambda for this key and position across recompositions, built from producer and
            // composeModifier.
            Menus.dropdownMenu(menuExpanded, (Function0) dismissAction, BoxScopeImpl.INSTANCE.align(base, center), 0L, null, null, ComposableLambdaKt.rememberComposableLambda(-233885021, true, new ComposeLambdaContent(0, this.producer, composeModifier), composer, 54), composer, 1572912, 56);
            // Closes the menu box; the avatar and the name box that follow are emitted as children
            // of the row.
            composer.endNode();
            Modifier padded = MetadataUtil.padding(base, 16.0f);
            // String.valueOf turns a null display name into the text null instead of throwing; the
            // avatar is drawn at size 36.0.
            AvatarViews.avatar(String.valueOf(this.listener.getDisplayName()), null, this.listener.getImage(), false, 36.0f, composer, 24624, 8);
            // Padding of 16 is applied before the width of 235, and the name box uses this
            // combined modifier.
            Modifier nameModifier = SizeModifiers.width(padded, 235.0f);
            MeasurePolicy nameBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int nameKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap nameLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameMaterialized = ComposedModifierKt.materializeModifier(composer, nameModifier);
            if (composer.getApplier() == null) {
                ComposeSlots.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(composer, setMeasurePolicy, nameBoxPolicy);
            ComposeSlots.set(composer, setLocals, nameLocals);
            MessageFormatter.setCompositeKeyHash(nameKeyHash, composer, setKeyHash, composer, applyAssertion);
            ComposeSlots.set(composer, setModifier, nameMaterialized);
            // The config object is created lazily on first use and kept in its static instance
            // field.
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            MobileConfig mobileConfig = MobileConfig.instance;
            mobileConfig.getClass();
            String label;
            // The own entry shows a string resource instead of its display name
            if (mobileConfig.getOwnId().equals(this.listener.getId())) {
                // Each branch opens and closes its own replace group with a distinct key, so
                // switching between the own entry and other entries replaces the group's slots
                // instead of mismatching them.
                composer.startReplaceGroup(-559252350);
                label = StringResources_androidKt.stringResource(2131953140, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-559158079);
                composer.endReplaceGroup();
                label = String.valueOf(this.listener.getDisplayName());
            }
            // value is the only captured field that reaches the text call; the label drawn is the
            // one picked above.
            TextComposables.text(label, null, this.value, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826);
            // These three endNode calls close the name box, the row and the outer box, matching
            // the three startReusableNode calls still open; dropping or moving one unbalances the
            // node tree.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
