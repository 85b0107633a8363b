/*
 * Two-argument lambda with a variant switch. Variant 0 is composable content: a full-width,
 * padded, rounded column with a background that depends on the theme, holding a title, content
 * rendered under a provided text style, and a row with two text buttons whose click actions are
 * remembered. Any other variant handles one zip extra-field entry: for tag 1 it requires a first
 * occurrence and a size of 24, then reads three longs from the source into the three references.
 */
package unnamed

import androidx.compose.ui.node.ComposeUiNode

import kotlin.jvm.internal.Ref

class ComposeContentLambda2(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val variant: Int) : Action2<Any?, Any?, Any?> {
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (variant) {
            0 -> {
                val textStyle = first as TextAppearance
                val contentState = second as StateHolder
                val buttonState = third as StateHolder
                val callback = fourth as Action1<Any?, Any?>
                val composer = arg0 as Device2
                val changed = arg1 as Int
                // Bit 0 of changed forces execution; otherwise the body runs unless the low two
                // bits are exactly 2.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val background = if ((composer.consume(ThemeLocals.colors) as ThemeColors).isLightTheme()) Palette.lightBackground else Palette.darkBackground
                    val shape = CornerShapes.rounded(8.0f)
                    val modifierCompanion = androidx.compose.ui.b.a.b
                    // Background and rounded shape are applied before padding, so the padding sits
                    // inside the coloured area, and fillWidth with 1.0 takes the full width.
                    val columnModifier = SizeModifiers.fillWidth(PaddingModifiers.padding(ComposeHelpers.background(modifierCompanion, background, shape), 8.0f, 12.0f, 8.0f, 8.0f), 1.0f)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.Companion.columnAlignment, composer, 0)
                    val columnHash = composer.compositeKeyHash().hashCode()
                    val columnLocals = composer.localValues()
                    val materializedColumn = androidx.compose.ui.c(composer, columnModifier)
                    val createNode = ComposeUiNode.Companion.b
                    // Emitting a node needs an applier; without one the helper is called and a
                    // NullPointerException is thrown.
                    if (composer.applier() == null) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    // While inserting, a new node is created; on recomposition the existing node
                    // is reused instead.
                    composer.startReusableNode()
                    if (composer.inserting()) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, locals, key hash, update hook and modifier are pushed into
                    // the node in this order, and the row below repeats the same order.
                    val setMeasurePolicy = ComposeUiNode.Companion.e
                    ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = ComposeUiNode.Companion.d
                    ComposeHelpers.set(composer, setLocals, columnLocals)
                    val setKeyHash = ComposeUiNode.Companion.f
                    ComposeHelpers.set(composer, setKeyHash, columnHash)
                    val onUpdate = ComposeUiNode.Companion.g
                    ComposeHelpers.applyUpdate(composer, onUpdate)
                    val setModifier = ComposeUiNode.Companion.c
                    ComposeHelpers.set(composer, setModifier, materializedColumn)
                    TextViews.text(StringResources.get(composer, 2131952076), SizeModifiers.fillWidth(modifierCompanion, 1.0f), 0L, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, composer, 48, 0, 130556)
                    // The content from contentState is composed with textStyle provided as the
                    // local text style.
                    LocalProviders.provide(TextLocals.style.provides(textStyle), ComposableLambdas.create(106024602, StateContent(contentState, 2), composer), composer, 56)
                    // The button row is a second node nested inside the column, aligned with
                    // rowPlacement.
                    val alignModifier = AlignModifier(Alignments.Companion.rowPlacement)
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, Alignments.Companion.rowAlignment, composer, 0)
                    val rowHash = composer.compositeKeyHash().hashCode()
                    val rowLocals = composer.localValues()
                    val materializedRow = androidx.compose.ui.c(composer, alignModifier)
                    if (composer.applier() == null) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting()) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy)
                    ComposeHelpers.set(composer, setLocals, rowLocals)
                    SharedHelpers.setKeyHash(rowHash, composer, setKeyHash, composer, onUpdate)
                    ComposeHelpers.set(composer, setModifier, materializedRow)
                    // The first action is rebuilt only when buttonState changes or nothing is
                    // remembered yet, so recompositions otherwise pass the same cached instance.
                    val buttonStateChanged = composer.changed(buttonState)
                    var firstAction = composer.rememberedValue()
                    val empty = Device2.Companion.Empty
                    if (buttonStateChanged || firstAction === empty) {
                        firstAction = StateAction(buttonState, 7)
                        composer.updateRememberedValue(firstAction)
                    }
                    Buttons.textButton(firstAction as Action0<*>, null, null, ButtonLabels.first, composer, 510)
                    val callbackChanged = composer.changed(callback)
                    var secondAction = composer.rememberedValue()
                    // Only callback is compared here, so a different contentState alone keeps the
                    // previously remembered action.
                    if (callbackChanged || secondAction === empty) {
                        secondAction = CallbackAction(2, callback, contentState)
                        composer.updateRememberedValue(secondAction)
                    }
                    Buttons.textButton(secondAction as Action0<*>, null, null, ButtonLabels.second, composer, 510)
                    // The first endNode closes the row and the second closes the column, matching
                    // the two startReusableNode calls.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val firstValue = first as Ref.ObjectRef<Long?>
                val source = second as ByteSource
                val secondValue = third as Ref.ObjectRef<Long?>
                val thirdValue = fourth as Ref.ObjectRef<Long?>
                val tag = arg0 as Int
                val size = arg1 as Long
                // Tags other than 1 return Unit and leave all three references untouched.
                if (tag == 1) {
                    // A second tag-1 entry calls fail and returns null before reading anything.
                    if (firstValue.element != null) {
                        SharedHelpers.fail("bad zip: NTFS extra attribute tag 0x0001 repeated")
                        return null
                    }
                    // Three 8-byte longs need exactly 24 bytes; for example, size 16 fails here
                    // before any read.
                    if (size != 24L) {
                        SharedHelpers.fail("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                        return null
                    }
                    firstValue.element = source.readLong()
                    secondValue.element = source.readLong()
                    thirdValue.element = source.readLong()
                }
                return Unit
            }
        }
    }
}
