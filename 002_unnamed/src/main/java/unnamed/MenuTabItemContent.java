/*
 * Draws one menu tab row as a three-argument compose lambda whose captured fields fix every visual
 * choice. invoke builds a full-width box holding a padded row. That row shows either a badge, or a
 * text column with optional small icons plus a trailing vector icon. The box ends with a colored
 * background layer drawn only when the tab is not selected. Every layout node follows the same
 * sequence: open a reusable node, create or reuse it, set measure policy, locals, key hash and
 * modifier, then close it with endNode, so opens and closes must stay matched.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrizo.mobile.android.ui.navigation.view.MenuTabUiKt;

import kotlin.Unit;

/**
 * Holds the display values captured at creation. None change after construction, so each invoke of
 * the same instance renders the same content.
 */
public final class MenuTabItemContent implements TriFunction2 {
    public final boolean selected;
    public final long backgroundColor;
    public final boolean showBadge;
    public final float iconSize;
    public final long textColor;
    public final String title;
    public final String subtitle;
    public final boolean showIcon;
    /**
     * Despite its name, padding is passed as the size of the small leading icons next to the label
     * and title.
     */
    public final float padding;
    public final String label;
    public final long labelColor;
    public final boolean showStartIcon;
    public final boolean showEndIcon;

    public MenuTabItemContent(boolean selected, long backgroundColor, boolean showBadge, float iconSize, long textColor, String title, String subtitle, boolean showIcon, float padding, String label, long labelColor, boolean showStartIcon, boolean showEndIcon) {
        this.selected = selected;
        this.backgroundColor = backgroundColor;
        this.showBadge = showBadge;
        this.iconSize = iconSize;
        this.textColor = textColor;
        this.title = title;
        this.subtitle = subtitle;
        this.showIcon = showIcon;
        this.padding = padding;
        this.label = label;
        this.labelColor = labelColor;
        this.showStartIcon = showStartIcon;
        this.showEndIcon = showEndIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope composeScope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        composeScope.getClass();
        // The skip test feeds bit 0 and whether bits 0 and 4 equal exactly 16. With changed 16 the
        // second argument is false, while 17 or 0 give true. When the call returns false the whole
        // body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier.Companion modifier = Modifier.Companion.b;
            // The outer box fills the width and stacks children from the top start corner, which
            // lets the background box later match its size.
            Modifier boxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            LayoutMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Defaults.topStart, false);
            // The composite key hash and current locals are taken before the node opens, because
            // updateNode writes them into the node right after.
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocals boxLocals = composer.getCurrentLocals();
            Modifier boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
            ComposeUiNode.q.getClass();
            Producer constructor = ComposeUiNode.Companion.b;
            // A missing applier ends composition: invalidApplier is called and null thrown, so no
            // node is opened without one.
            if (composer.getApplier() == null) {
                ComposeSlots.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a fresh node is built from the shared constructor; on recomposition
            // the existing node is reused and only updated.
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLambda3 setMeasurePolicy = ComposeUiNode.Companion.e;
            ComposeSlots.updateNode(composer, setMeasurePolicy, boxPolicy);
            ComposeLambda3 setLocals = ComposeUiNode.Companion.d;
            ComposeSlots.updateNode(composer, setLocals, boxLocals);
            Integer boxKey = boxKeyHash;
            ComposeLambda3 setKeyHash = ComposeUiNode.Companion.f;
            ComposeSlots.updateNode(composer, setKeyHash, boxKey);
            UnaryFunction applyUpdate = ComposeUiNode.Companion.g;
            // The updater function is applied after the key hash is set, and the modifier comes
            // last. The nested nodes follow the same order through
            // NodeUpdates.setCompositeKeyHash.
            ComposeSlots.reconcileNode(composer, applyUpdate);
            ComposeLambda3 setModifier = ComposeUiNode.Companion.c;
            ComposeSlots.updateNode(composer, setModifier, boxMaterialized);
            // This row spans the width with 12 units of symmetric padding and centers its children
            // vertically.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 12.0f, 12.0f);
            Arrangements.HorizontalArrangement start = Arrangements.start;
            AxisAlignment.Vertical centerVertically = Alignments.Defaults.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocals rowLocals = composer.getCurrentLocals();
            Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
            if (composer.getApplier() == null) {
                ComposeSlots.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlots.updateNode(composer, setMeasurePolicy, rowPolicy);
            ComposeSlots.updateNode(composer, setLocals, rowLocals);
            NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyUpdate);
            ComposeSlots.updateNode(composer, setModifier, rowMaterialized);
            boolean badge = this.showBadge;
            RowScopeImpl rowScope = RowScopeImpl.instance;
            // Each branch opens a replace group with its own key, so the composer keeps the badge
            // and text layouts apart when showBadge flips. The badge takes the remaining row
            // width.
            if (badge) {
                composer.startReplaceGroup(-2094632499);
                MenuTabUiKt.MenuTabBadge(rowScope.weight(modifier, 1.0f, true), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2094390358);
                // Without a badge, a weighted inner row holds the text column, a spacer and the
                // trailing icon.
                Modifier innerRowModifier = rowScope.weight(modifier, 1.0f, true);
                RowMeasurePolicy innerRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
                int innerRowKeyHash = Long.hashCode(composer.getCompositeKeyHash());
                CompositionLocals innerRowLocals = composer.getCurrentLocals();
                Modifier innerRowMaterialized = ComposedModifierKt.c(composer, innerRowModifier);
                if (composer.getApplier() == null) {
                    ComposeSlots.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlots.updateNode(composer, setMeasurePolicy, innerRowPolicy);
                ComposeSlots.updateNode(composer, setLocals, innerRowLocals);
                NodeUpdates.setCompositeKeyHash(innerRowKeyHash, composer, setKeyHash, composer, applyUpdate);
                ComposeSlots.updateNode(composer, setModifier, innerRowMaterialized);
                // The column takes the leftover weight inside the inner row, gets 8 units of
                // padding on one edge and stacks its rows from the top.
                Modifier columnModifier = PaddingModifiers.paddingEdges(rowScope.weight(modifier, 1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.Defaults.start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHash());
                CompositionLocals columnLocals = composer.getCurrentLocals();
                Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
                if (composer.getApplier() == null) {
                    ComposeSlots.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlots.updateNode(composer, setMeasurePolicy, columnPolicy);
                ComposeSlots.updateNode(composer, setLocals, columnLocals);
                NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyUpdate);
                ComposeSlots.updateNode(composer, setModifier, columnMaterialized);
                long textColor = this.textColor;
                String title = this.title;
                float padding = this.padding;
                String label = this.label;
                long labelColor = this.labelColor;
                // A non-null, non-blank title selects a two-row layout of label then title. A null
                // or blank title selects a label row followed by an optional subtitle.
                if (title != null && !StringUtils2.isBlank(title)) {
                    composer.startReplaceGroup(479160767);
                    RowMeasurePolicy labelRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int labelRowKeyHash = Long.hashCode(composer.getCompositeKeyHash());
                    CompositionLocals labelRowLocals = composer.getCurrentLocals();
                    Modifier labelRowMaterialized = ComposedModifierKt.c(composer, modifier);
                    if (composer.getApplier() == null) {
                        ComposeSlots.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.updateNode(composer, setMeasurePolicy, labelRowPolicy);
                    ComposeSlots.updateNode(composer, setLocals, labelRowLocals);
                    NodeUpdates.setCompositeKeyHash(labelRowKeyHash, composer, setKeyHash, composer, applyUpdate);
                    ComposeSlots.updateNode(composer, setModifier, labelRowMaterialized);
                    // The icon and spacer appear only when showIcon is set. The empty group in the
                    // else branch keeps the group structure the same in both cases.
                    if (this.showIcon) {
                        composer.startReplaceGroup(1528249407);
                        IconComposables.painterIcon(PainterResources.painterResource(2131231242, 0, composer), null, SizeModifiers.size(modifier, padding), textColor, composer, 56, 0);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0f));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1528775074);
                        composer.endReplaceGroup();
                    }
                    // The label uses labelColor and the label font weight, while the title below
                    // uses textColor at 12 sp.
                    TextComposables.text(label, null, labelColor, 0L, FontWeights.labelWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241594);
                    // Closes the label row before the title row opens as a sibling inside the
                    // column.
                    composer.endNode();
                    RowMeasurePolicy titleRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int titleRowKeyHash = Long.hashCode(composer.getCompositeKeyHash());
                    CompositionLocals titleRowLocals = composer.getCurrentLocals();
                    Modifier titleRowMaterialized = ComposedModifierKt.c(composer, modifier);
                    if (composer.getApplier() == null) {
                        ComposeSlots.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.updateNode(composer, setMeasurePolicy, titleRowPolicy);
                    ComposeSlots.updateNode(composer, setLocals, titleRowLocals);
                    NodeUpdates.setCompositeKeyHash(titleRowKeyHash, composer, setKeyHash, composer, applyUpdate);
                    ComposeSlots.updateNode(composer, setModifier, titleRowMaterialized);
                    // showStartIcon controls the icon before the title, which uses a different
                    // drawable from the label icon.
                    if (this.showStartIcon) {
                        composer.startReplaceGroup(1454171636);
                        IconComposables.painterIcon(PainterResources.painterResource(2131231243, 0, composer), null, SizeModifiers.size(modifier, padding), textColor, composer, 56, 0);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0f));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1454699225);
                        composer.endReplaceGroup();
                    }
                    TextComposables.text(title, null, textColor, TextUnits.sp(12), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                    composer.endNode();
                    // Closes the title-branch group; the title row itself was closed by the
                    // endNode just above.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(481404981);
                    RowMeasurePolicy labelRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int labelRowKeyHash = Long.hashCode(composer.getCompositeKeyHash());
                    CompositionLocals labelRowLocals = composer.getCurrentLocals();
                    Modifier labelRowMaterialized = ComposedModifierKt.c(composer, modifier);
                    if (composer.getApplier() == null) {
                        ComposeSlots.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.updateNode(composer, setMeasurePolicy, labelRowPolicy);
                    ComposeSlots.updateNode(composer, setLocals, labelRowLocals);
                    NodeUpdates.setCompositeKeyHash(labelRowKeyHash, composer, setKeyHash, composer, applyUpdate);
                    ComposeSlots.updateNode(composer, setModifier, labelRowMaterialized);
                    // In this branch showEndIcon, not showIcon, controls the icon before the
                    // label, and it uses the same drawable as the title icon.
                    if (this.showEndIcon) {
                        composer.startReplaceGroup(-1269308954);
                        IconComposables.painterIcon(PainterResources.painterResource(2131231243, 0, composer), null, SizeModifiers.size(modifier, padding), textColor, composer, 56, 0);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0f));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1268781365);
                        composer.endReplaceGroup();
                    }
                    TextComposables.text(label, null, labelColor, 0L, FontWeights.labelWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241594);
                    composer.endNode();
                    String subtitle = this.subtitle;
                    // The subtitle is shown only when non-null and non-blank, at the same 12 sp
                    // size and textColor as the title.
                    if (subtitle != null && !StringUtils2.isBlank(subtitle)) {
                        composer.startReplaceGroup(482587910);
                        TextComposables.text(subtitle, null, textColor, TextUnits.sp(12), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(482957027);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                // Closes the column. The inner row closes after the trailing icon, and the padded
                // row after both branches.
                composer.endNode();
                Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0f));
                // The trailing icon is sized by iconSize, tinted with textColor and offset by 6
                // units.
                IconComposables.vectorIcon(TrailingIcons.defaultIcon(), null, LayoutModifiers.offset(SizeModifiers.size(modifier, this.iconSize), 6.0f, 0.0f, 2), textColor, composer, 48, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The background layer is drawn only for an unselected tab, as a box matching the
            // parent size and filled with backgroundColor. A selected tab gets an empty group
            // instead.
            if (!this.selected) {
                composer.startReplaceGroup(-1901236509);
                Modifier backgroundModifier = BoxScopeImpl.instance.matchParentSize(modifier);
                androidx.compose.ui.graphics.h.a shape = androidx.compose.ui.graphics.h.a;
                BoxLayout.box(ComposeSlots.background(backgroundModifier, this.backgroundColor, shape), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1901053919);
                composer.endReplaceGroup();
            }
            // Closes the outer box, balancing the first startReusableNode.
            composer.endNode();
        } else {
            // When the skip test fails, nothing is emitted and the composer moves past this
            // group's previous content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
