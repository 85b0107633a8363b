/*
 * Emits a presence row in Compose. A full-width box holds a padded row made of a presence
 * indicator, a label column and a clickable trailing icon, and a background overlay covers the box
 * while not online. While isPulsing, the indicator is a dot whose alpha animates and the text is
 * replaced by a placeholder; otherwise a static icon and the label with an optional until-text are
 * shown. Each layout node follows one sequence: start a reusable node, create or reuse it, then
 * set its policy, locals, key hash and modifier. Each startReplaceGroup pairs with endReplaceGroup
 * and each node with endNode, in nesting order.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrizo.mobile.android.ui.navigation.view.MenuTabUiKt;

import kotlin.Unit;

public final class PresenceRowContent implements TriFunction2 {

    public final long titleColor;
    public final MenuTabUiState state;
    public final Producer shape;
    public final boolean isOnline;
    public final long backgroundColor;
    public final boolean isPulsing;
    public final long subtitleColor;

    public PresenceRowContent(boolean isOnline, long backgroundColor, boolean isPulsing, MenuTabUiState state, Producer shape, long titleColor, long subtitleColor) {
        this.isOnline = isOnline;
        this.backgroundColor = backgroundColor;
        this.isPulsing = isPulsing;
        this.state = state;
        this.shape = shape;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object changed) {
        ComposeScope group = (ComposeScope) p0;
        ComposerHandle composer = (ComposerHandle) p1;
        int changedValue = (Integer) changed;
        ((Object) group).getClass();
        // Passes bit 0 of changed and whether changed & 0x11 differs from 16. For example, changed
        // 16 gives (0, false) and changed 17 gives (1, true); when this returns false, the group
        // is skipped to its end.
        if (composer.shouldExecute(changedValue & 1, (changedValue & 0x11) != 16)) {
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            LayoutPolicy boxPolicy = BoxDrawer.rememberBoxPolicy(Alignments.Companion.topStart, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentLocals();
            androidx.compose.ui.b boxModifier = ComposedModifierKt.c(composer, fullWidth);
            ((Object) ComposeUiNode.q).getClass();
            Producer producer = ComposeUiNode.Companion.b;
            if (composer.getApplier() == null) {
                ComposeSlots.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // During insertion a new node is created from the factory; on recomposition the
            // existing node is reused and only its slots are updated.
            if (composer.isInserting()) composer.createNode(producer);
            else composer.useNode();
            ComposeLambda3 setPolicy = ComposeUiNode.Companion.e;
            // Slots are written in the order policy, locals, key hash (set and then applied), then
            // modifier, and the row and column nodes below repeat the same order.
            ComposeSlots.set(composer, setPolicy, boxPolicy);
            ComposeLambda3 setLocals = ComposeUiNode.Companion.d;
            ComposeSlots.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            ComposeLambda3 setKeyHash = ComposeUiNode.Companion.f;
            ComposeSlots.set(composer, setKeyHash, keyHashValue);
            UnaryFunction applyKeyHash = ComposeUiNode.Companion.g;
            ComposeSlots.apply(composer, applyKeyHash);
            ComposeLambda3 setModifier = ComposeUiNode.Companion.c;
            ComposeSlots.set(composer, setModifier, boxModifier);

            // The row fills the width with padding values 12 and 7, lays children out from the
            // start and centres them vertically.
            androidx.compose.ui.b rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 12.0F, 7.0F);
            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, Alignments.Companion.centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap rowLocals = composer.getCurrentLocals();
            androidx.compose.ui.b rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
            if (composer.getApplier() == null) {
                ComposeSlots.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) composer.createNode(producer);
            else composer.useNode();
            ComposeSlots.set(composer, setPolicy, rowPolicy);
            ComposeSlots.set(composer, setLocals, rowLocals);
            MessageFormatter.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeSlots.set(composer, setModifier, rowMaterialized);
            androidx.compose.ui.graphics.h.a rectangle = androidx.compose.ui.graphics.h.a;
            boolean isPulsing = this.isPulsing;
            MenuTabUiState state = this.state;
            if (isPulsing) {
                composer.startReplaceGroup(-1251667011);
                // Alpha animates between 0.35 and 1.0 over 650 ms tweens and reverses on each
                // repeat, so the dot fades in and out for as long as the row pulses.
                InfiniteTransition.a pulseAlpha = androidx.compose.animation.core.c.a(androidx.compose.animation.core.c.c("presence_icon_pulse", composer, 0), 0.35F, 1.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(650, 6, null), RepeatMode.Reverse, 4), "presence_icon_pulse_alpha", composer, 29112, 0);
                // The 12-unit dot is clipped to the shimmer shape and filled with a resolved
                // colour whose alpha is the animation's current value.
                BoxDrawer.box(ComposeSlots.background(Checks.clip(SizeModifiers.size(companion, 12.0F), ShimmerDefaults.shape), ColorValue.withAlpha(ComposeColors.resolveColor(composer, 2131101134), ((Number) ((StateValue) pulseAlpha.e).getValue()).floatValue()), rectangle), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1250695595);
                // The static 12-unit icon picks one of two drawables by presenceAvailability.
                ImageDrawer.image(PainterResources.painterResource(state.presenceAvailability ? 2131231349 : 2131231350, 0, composer), null, SizeModifiers.size(companion, 12.0F), null, ContentScales.Companion.fit, 0.0F, null, composer, 25016, 104);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, SizeModifiers.width(companion, 8.0F));
            // A blank presenceUntil means there is no second text line; isNotEmpty drives both the
            // placeholder and the column's arrangement.
            boolean isEmpty = StringUtils2.isBlank(state.presenceUntil);
            boolean isNotEmpty = !isEmpty;
            if (isPulsing) {
                composer.startReplaceGroup(-1249820806);
                // A weight of 1 takes the space left between the indicator and the trailing icon;
                // weights must be greater than zero.
                WeightModifier weightModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                float weight = 1.0F;
                if (!(weight > 0.0f)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                MenuTabUiKt.PresencePlaceholder(isNotEmpty, weightModifier, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1249587872);
                float weightValue = 1.0f;
                if (!(weightValue > 0.0f)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The column takes the remaining width, with its height capped at 32. Content sits
                // at the top when an until-text follows and is centred otherwise, so a lone label
                // lines up with the icon.
                androidx.compose.ui.b columnModifier = SizeModifiers.heightIn(new WeightModifier(weightValue > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true), 0.0F, 32.0F, 1);
                ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(isNotEmpty ? Arrangements.verticalTop : Arrangements.verticalCenter, Alignments.Companion.start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                LocalsMap columnLocals = composer.getCurrentLocals();
                androidx.compose.ui.b columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
                if (composer.getApplier() == null) {
                    ComposeSlots.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.isInserting()) composer.createNode(producer);
                else composer.useNode();
                ComposeSlots.set(composer, setPolicy, columnPolicy);
                ComposeSlots.set(composer, setLocals, columnLocals);
                MessageFormatter.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ComposeSlots.set(composer, setModifier, columnMaterialized);

                String str = state.presenceLabel;
                TextWeight labelWeight = TextWeight.emphasized;
                TextDrawer.text(str, null, titleColor, 0L, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                if (isNotEmpty) {
                    composer.startReplaceGroup(110510207);
                    String untilText = state.presenceUntil;
                    long subtitleColor = this.subtitleColor;
                    long fontSize = TextUnits.sp(12);
                    // The until-text uses the subtitle colour at 12 sp.
                    TextDrawer.text(untilText, null, subtitleColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endReplaceGroup();
                } else {
                    // An empty group with its own key still marks which branch ran, so switching
                    // branches replaces the group rather than reusing the other branch's slots.
                    composer.startReplaceGroup(110609283);
                    composer.endReplaceGroup();
                }

                composer.endNode();
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, SizeModifiers.width(companion, 8.0F));

            Painter painter = PainterResources.painterResource(2131231739, 0, composer);
            long tint = ComposeColors.resolveColor(composer, 2131099673);
            boolean isOnline = this.isOnline;
            // The trailing icon's clickable modifier is enabled only while isOnline, with shape
            // passed to it.
            IconDrawer.icon(painter, null, ClickableModifiers.clickable(companion, isOnline, null, shape, 14), tint, composer, 56, 0);

            // Closes the row node, so the overlay below becomes a sibling of the row inside the
            // box.
            composer.endNode();
            if (!isOnline) {
                composer.startReplaceGroup(-832157494);
                // Offline: a box matching the parent's size is drawn in backgroundColor after the
                // row, so it sits on top of the row.
                BoxDrawer.box(ComposeSlots.background(BoxScopes.instance.matchParentSize(companion), backgroundColor, rectangle), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-831928776);
                composer.endReplaceGroup();
            }
            // Closes the outer box node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
