/*
 * Compose functions for chat media, written against the raw composer. Each one opens a restart
 * group and turns its parameters' change flags into a dirty mask. It then runs or skips its body
 * and registers a restart block holding the values it used. MediaLabel picks a cached type icon
 * and a text, then emits a row node with one Text that has the icon inlined. MatrixAvatar resolves
 * a thumbnail URL, remembers its interaction and gesture state, and hands a decorated modifier
 * plus content to WrappedContent, which emits a single layout node. Remembered slots are read in
 * call order, so the sequence of rememberedValue calls must not vary between compositions.
 */
package unnamed

import android.text.TextUtils
import androidx.compose.runtime.g
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import com.evrizo.mobile.android.chat.MatrixConfigManager
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver

// Composables that show the media attachments of chat messages
object MediaComposables {

    // Shows the attachment's type icon inline in front of its label text
    @JvmStatic
    fun MediaLabel(
        modifier: Modifier?,
        attachment: Attachment,
        label: String?,
        description: String?,
        maxLines: Int,
        fontSize: Long,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        // Opens the restart group that endRestartGroup closes at the bottom; both branches fall
        // through to that call, so the two must stay paired.
        val sw = composer.startRestartGroup(543470033)
        var currentModifier = modifier
        var currentLabel = label
        var currentFontSize = fontSize

        // Bit flags of the parameters that changed since the last composition
        val modifierDefault = defaults and 1
        // Bit 0 is kept apart, and each parameter owns three bits from bit 1 on: modifier 1-3,
        // attachment 4-6, label 7-9, description 10-12, maxLines 13-15, fontSize 16-18. A field
        // holds 4 when changed reports a change, 2 when it does not, and 6 when the parameter is
        // defaulted.
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else {
            (if (sw.changed(modifier)) 4 else 2) or changed
        }
        // attachment is compared by instance, and its field is set whatever the caller passed in
        // changed.
        dirty = dirty or (if (sw.changedInstance(attachment)) 32 else 16)
        val labelDefault = defaults and 4
        // Default bit 4 marks label as defaulted, so its field gets 0x180 (both bits) instead of a
        // comparison.
        dirty = if (labelDefault != 0) {
            dirty or 0x180
        } else {
            dirty or (if (sw.changed(label)) 256 else 128)
        }
        // description is compared only when the caller left its field 0xc00 empty; otherwise the
        // caller's flags stand.
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (sw.changed(description)) 2048 else 1024)
        }
        // Default bit 0x20 covers fontSize. maxLines has no comparison at all, so its bits 13-15
        // come only from changed.
        val fontSizeDefault = defaults and 0x20
        if (fontSizeDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (sw.changed(fontSize)) 131072 else 65536)
        }

        // The mask keeps bit 0 and the lower bit of each field. 74898 is 2+16+128+1024+8192+65536,
        // the value when every field has that bit and bit 0 is clear, and only then is the body
        // skipped. A field reading 4 (different) clears that bit and forces execution.
        if (sw.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
            // Defaults are resolved only inside the executed branch, and these resolved values are
            // what the restart block at the end captures.
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }
            if (labelDefault != 0) {
                currentLabel = null
            }
            // A defaulted font size falls back to 12 sp.
            currentFontSize = if (fontSizeDefault != 0) TextUnits.sp(12) else currentFontSize

            // Each type icon is built once and cached
            val pair: Pair<IconVector?, String>
            // Each branch opens a replace group with its own key, so the composer keeps the image,
            // video and file slots apart; each branch closes it with end(false).
            if (attachment is ImageAttachment) {
                sw.startReplaceGroup(-1711299737)
                // The icon is built once into a static field and then reused by every later
                // composition and every MediaLabel call.
                var icon = OutlinedImageIcon.cached
                if (icon == null) {
                    val builder = IconVector.Builder("Outlined.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = VectorDefaults.emptyPath
                    val fill = SolidFill(Colors.BLACK)
                    val path = PathBuilder()
                    path.moveTo(19.0f, 5.0f)
                    path.verticalLineToRelative(14.0f)
                    path.lineTo(5.0f, 19.0f)
                    path.lineTo(5.0f, 5.0f)
                    path.horizontalLineToRelative(14.0f)
                    val moveNode = PathCommand.RelativeMoveTo(0.0f, -2.0f)
                    val nodes = path.nodes
                    // The relative move goes straight into the builder's node list, so the next
                    // subpath sits in the same list that addPath receives.
                    nodes.add(moveNode)
                    path.lineTo(5.0f, 3.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(14.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(14.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.lineTo(21.0f, 5.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    path.moveTo(14.14f, 11.86f)
                    path.lineToRelative(-3.0f, 3.87f)
                    path.lineTo(9.0f, 13.14f)
                    path.lineTo(6.0f, 17.0f)
                    path.horizontalLineToRelative(12.0f)
                    path.lineToRelative(-3.86f, -5.14f)
                    path.close()
                    IconVector.Builder.addPath(builder, nodes, fill)
                    icon = builder.build()
                    OutlinedImageIcon.cached = icon
                }
                // The type label from a string resource, shown only when neither description is
                // available.
                val typeLabel = ResourceHelpers.stringResource(sw, 2131952699)
                pair = Pair(icon, typeLabel)
                sw.end(false)
            } else if (attachment is VideoAttachment) {
                sw.startReplaceGroup(-1711297014)
                var icon = OutlinedVideocamIcon.cached
                if (icon == null) {
                    val builder = IconVector.Builder("Outlined.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = VectorDefaults.emptyPath
                    val fill = SolidFill(Colors.BLACK)
                    val path = PathBuilder()
                    path.moveTo(15.0f, 8.0f)
                    path.verticalLineToRelative(8.0f)
                    path.horizontalLineTo(5.0f)
                    path.verticalLineTo(8.0f)
                    path.horizontalLineToRelative(10.0f)
                    val moveNode = PathCommand.RelativeMoveTo(1.0f, -2.0f)
                    val nodes = path.nodes
                    nodes.add(moveNode)
                    path.horizontalLineTo(4.0f)
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    path.verticalLineToRelative(10.0f)
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    path.horizontalLineToRelative(12.0f)
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    path.verticalLineToRelative(-3.5f)
                    path.lineToRelative(4.0f, 4.0f)
                    path.verticalLineToRelative(-11.0f)
                    path.lineToRelative(-4.0f, 4.0f)
                    path.verticalLineTo(7.0f)
                    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    path.close()
                    IconVector.Builder.addPath(builder, nodes, fill)
                    icon = builder.build()
                    OutlinedVideocamIcon.cached = icon
                }
                val typeLabel = ResourceHelpers.stringResource(sw, 2131953086)
                pair = Pair(icon, typeLabel)
                sw.end(false)
            } else {
                sw.startReplaceGroup(-1711294621)
                var icon = InsertDriveFileIcon.cached
                if (icon == null) {
                    // The builder gets true where the image and video builders pass false.
                    val builder = IconVector.Builder(
                        "AutoMirrored.Outlined.InsertDriveFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96
                    )
                    val emptyPath = VectorDefaults.emptyPath
                    val fill = SolidFill(Colors.BLACK)
                    val path = PathBuilder()
                    path.moveTo(14.0f, 2.0f)
                    path.horizontalLineTo(6.0f)
                    path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    path.lineTo(4.0f, 20.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
                    path.horizontalLineTo(18.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.verticalLineTo(8.0f)
                    path.lineToRelative(-6.0f, -6.0f)
                    path.close()
                    path.moveTo(6.0f, 20.0f)
                    path.verticalLineTo(4.0f)
                    path.horizontalLineToRelative(7.0f)
                    path.verticalLineToRelative(5.0f)
                    path.horizontalLineToRelative(5.0f)
                    path.verticalLineToRelative(11.0f)
                    path.horizontalLineTo(6.0f)
                    path.close()
                    IconVector.Builder.addPath(builder, path.nodes, fill)
                    icon = builder.build()
                    InsertDriveFileIcon.cached = icon
                }
                val typeLabel = ResourceHelpers.stringResource(sw, 2131952179)
                pair = Pair(icon, typeLabel)
                sw.end(false)
            }
            val icon = pair.component1()
            var text = pair.component2()
            // Text priority is the attachment's own non-empty description, then a non-empty
            // description argument, then the type label. An image with no description of its own,
            // given description "sunset", shows "sunset".
            if (attachment.hasDescription() && !attachment.description().isNullOrEmpty()) {
                text = attachment.description()!!
            } else if (!description.isNullOrEmpty()) {
                text = description
            }

            // The row places its children from the start and centers them vertically.
            val rowModifier = LayoutModifiers.decorate(currentModifier)
            val alignment = Alignments.defaults.centerVertically
            val measurePolicy = RowLayout.measurePolicy(Arrangements.start, alignment, sw, 48)
            val keyHash = sw.compoundKeyHash.hashCode()
            val localMap = sw.currentCompositionLocalMap()
            val materialized = ComposedModifierKt.c(sw, rowModifier)
            val factory = ComposeUiNode.Companion.b
            // Emitting a node needs an applier; without one the helper is called and a
            // NullPointerException ends composition.
            if (sw.applier == null) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            // On first composition (inserting) a new node is created from the factory, and
            // otherwise the existing node is reused. The updates that follow set the measure
            // policy, locals, key hash and modifier on that node.
            sw.startNode()
            if (sw.inserting) {
                sw.createNode(factory)
            } else {
                sw.useNode()
            }
            ComposeHelpers.updateNode(sw, ComposeUiNode.Companion.e, measurePolicy)
            ComposeHelpers.updateNode(sw, ComposeUiNode.Companion.d, localMap)
            ComposeHelpers.updateNode(sw, ComposeUiNode.Companion.f, keyHash)
            ComposeHelpers.applyToNode(sw, ComposeUiNode.Companion.g)
            ComposeHelpers.updateNode(sw, ComposeUiNode.Companion.c, materialized)

            // With label "Sender" and text "photo.jpg" this builds "Sender: " + icon + "
            // photo.jpg"; a null or empty label drops the prefix.
            val content = AnnotatedString.Builder()
            val empty = TextUtils.isEmpty(currentLabel)
            if (!empty) {
                content.append("$currentLabel: ")
            }
            // The id "imageId" must equal the key in inlineContentMap below, which supplies what
            // is drawn at this spot.
            InlineTextContents.appendInline(content, "imageId", "\ufffd")
            content.append(" $text")
            val annotated = content.toAnnotatedString()
            // The inline slot is 18 by 18 sp and renders the icon chosen above.
            val inlineIcon = InlineIcon(
                PlaceholderSize(TextUnits.sp(18), TextUnits.sp(18)),
                ComposableLambdas.rememberLambda(-1218853355, IconContent(icon, 0), sw)
            )
            val inlineContentMap = MapBuilders.mapOf(Pair("imageId", inlineIcon))
            // (dirty shr 6) and 0x1c00 moves fontSize's flags from bits 16-18 to bits 10-12, the
            // field of the fourth text argument, where currentFontSize is passed; no flags are
            // forwarded for maxLines.
            TextComposables.text(
                annotated, null, ColorResources.color(sw, 2131101139), currentFontSize, null, null, null, 0L, null,
                null, 0L, 2, false, maxLines, 0, inlineContentMap, null, null, sw, (dirty shr 6) and 0x1c00, 3120,
                219122
            )
            // end(true) closes the row node started above.
            sw.end(true)
        } else {
            sw.skipToGroupEnd()
        }
        // A non-null scope means this call can be recomposed. The block stored there receives the
        // resolved values together with the original changed and defaults.
        val scope = sw.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = MediaLabelRestart(
                currentModifier, attachment, currentLabel, description, maxLines, currentFontSize, changed, defaults
            )
        }
    }

    // Lays out the slot content in a node with a remembered measure policy
    @JvmStatic
    fun WrappedContent(
        modifier: Modifier?,
        content: ComposableLambdaImpl?,
        slot: ContentFunction?,
        composer: UiComposer,
        changed: Int,
    ) {
        val sw = composer.startRestartGroup(671556016)
        // Only the modifier is compared. The mask 0x93 (bits 0, 1, 4, 7) covers modifier, content
        // and slot, and 146 is 2+16+128, so the body is skipped only when the caller marks content
        // and slot as unchanged.
        val dirty = (if (sw.changed(modifier)) 4 else 2) or changed
        if (sw.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // The content lambda is remembered under a fixed key and wraps both slot and content.
            val slotContent = ComposableLambdas.rememberLambda(-2116221709, SlotContentLambda(2, slot, content), sw)
            // The measure policy is stored in the slot table on first composition and read back
            // afterwards.
            var policy = sw.rememberedValue()
            if (policy === UiComposer.Sentinels.EMPTY) {
                policy = WrappedContentMeasurePolicy.INSTANCE
                sw.updateRememberedValue(policy)
            }
            val measurePolicy = policy as NodeMeasurePolicy
            val keyHash = sw.compoundKeyHash.hashCode()
            val localMap = sw.currentCompositionLocalMap()
            val materialized = ComposedModifierKt.c(sw, modifier)
            val factory = ComposeUiNode.Companion.b
            if (sw.applier == null) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            sw.startNode()
            if (sw.inserting) {
                sw.createNode(factory)
            } else {
                sw.useNode()
            }
            ComposeHelpers.updateNode(sw, ComposeUiNode.Companion.e, measurePolicy)
            ComposeHelpers.updateNode(sw, ComposeUiNode.Companion.d, localMap)
            ComposeHelpers.updateNode(sw, ComposeUiNode.Companion.f, keyHash)
            ComposeHelpers.applyToNode(sw, ComposeUiNode.Companion.g)
            ComposeHelpers.updateNode(sw, ComposeUiNode.Companion.c, materialized)
            // The slot content is composed inside the node, between startNode and end(true).
            slotContent.invoke(sw, 6)
            sw.end(true)
        } else {
            sw.skipToGroupEnd()
        }
        val scope = sw.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = WrappedContentRestart(modifier, content, slot, changed)
        }
    }

    // Shows an attachment's thumbnail on a rounded background that reacts to clicks and long presses
    @JvmStatic
    fun MatrixAvatar(
        modifier: Modifier?,
        label: String?,
        group: String?,
        onAvatarClick: Producer?,
        onLongClick: UnaryFunction?,
        color: Long,
        imageUrl: Attachment?,
        usePlaceholder: Boolean,
        composer: UiComposer,
        changed: Int,
    ) {
        val sw = composer.startRestartGroup(544054100)
        // color (bits 16-18) and usePlaceholder (bits 22-24) are not compared, so their flags come
        // only from changed; imageUrl owns bits 19-21.
        val dirty = changed or (if (sw.changed(modifier)) 4 else 2) or (if (sw.changed(label)) 32 else 16) or
            (if (sw.changed(group)) 256 else 128) or (if (sw.changedInstance(onAvatarClick)) 2048 else 1024) or
            (if (sw.changedInstance(onLongClick)) 16384 else 8192) or
            (if (sw.changedInstance(imageUrl)) 1048576 else 524288)
        // 0x492493 keeps bit 0 and the lower bit of each of the eight fields. 4793490 is that mask
        // without bit 0, so the body is skipped only when every field has that bit and bit 0 is
        // clear.
        if (sw.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
            // Five remembered slots follow in a fixed order: interaction tracker, press offset,
            // press handler, long-click action and click action.
            var interactions = sw.rememberedValue()
            val empty = UiComposer.Sentinels.EMPTY
            if (interactions === empty) {
                interactions = DefaultInteractionTracker()
                sw.updateRememberedValue(interactions)
            }
            val interactionTracker = interactions as InteractionTracker
            var offsetState = sw.rememberedValue()
            if (offsetState === empty) {
                // The press offset starts as PointerOffset(0L). Its holder is the one object
                // handed to both AvatarPressHandler and LongClickAction.
                offsetState = g.f(PointerOffset(0L))
                sw.updateRememberedValue(offsetState)
            }
            val pressOffset = offsetState as MutableValueHolder

            // Videos use their thumbnail's content URL, everything else its own
            val resolvedAvatarUrl: String? = if (imageUrl != null && imageUrl is VideoAttachment) {
                // Both branches ask for a 250 by 250 scaled thumbnail. Without a session or
                // resolver the URL is null, and a null attachment passes a null content URL.
                val uri = imageUrl.thumbnail().url()
                val session = MatrixConfigManager.session
                session?.contentUrlResolver()?.resolveThumbnail(
                    uri,
                    250,
                    250,
                    ContentUrlResolver.ThumbnailMethod.SCALE,
                )
            } else {
                val mxc = imageUrl?.contentUrl()
                val session = MatrixConfigManager.session
                session?.contentUrlResolver()?.resolveThumbnail(
                    mxc,
                    250,
                    250,
                    ContentUrlResolver.ThumbnailMethod.SCALE,
                )
            }

            // Dark themes get a faint tint of the color instead of the full color
            val backgroundColor = if ((sw.consume(AppColorLocals.localAppColors) as AppColors).isLight()) {
                color
            } else {
                Colors.withAlpha(color, 0.1f)
            }
            // The background color is drawn in a rounded shape of radius 8 under the modifier.
            val background = ComposeHelpers.background(modifier, backgroundColor, RoundedShapes.withRadius(8.0f))
            var pressHandler = sw.rememberedValue()
            if (pressHandler === empty) {
                pressHandler = AvatarPressHandler(pressOffset)
                sw.updateRememberedValue(pressHandler)
            }
            // The pointer input is keyed on Unit, so a key change never restarts the remembered
            // handler.
            val pointerModifier = PointerInputs.pointerInput(background, Unit, pressHandler as PointerInputEventHandler)
            // The long-click action is rebuilt only when onLongClick's field is exactly 16384
            // (reported different) or nothing is remembered yet. Same or caller-supplied flags
            // keep the old action.
            val longClickChanged = (dirty and 0xe000) == 16384
            var longClick = sw.rememberedValue()
            if (longClickChanged || longClick === empty) {
                longClick = LongClickAction(3, onLongClick, pressOffset)
                sw.updateRememberedValue(longClick)
            }
            val longClickAction = longClick as Producer
            // The same rule applies to onAvatarClick, which is rebuilt when its field 0x1c00 is
            // exactly 2048.
            val clickChanged = (dirty and 0x1c00) == 2048
            var click = sw.rememberedValue()
            if (clickChanged || click === empty) {
                click = ClickAction(onAvatarClick, 10)
                sw.updateRememberedValue(click)
            }
            // changed is 432 = 48 + 384, which sets both low bits of the content and slot fields,
            // so WrappedContent's skip check treats them as unchanged while still comparing the
            // modifier.
            WrappedContent(
                Indications.indication(
                    ClickModifiers.withClicks(pointerModifier, longClickAction, click as Producer),
                    interactionTracker,
                    sw.consume(Indications.localIndication) as TouchIndication,
                ),
                ComposableLambdas.rememberLambda(
                    220767139,
                    AvatarContent(group, resolvedAvatarUrl, label, imageUrl, usePlaceholder),
                    sw,
                ),
                MediaComposableSingletons.contentSlot,
                sw,
                432,
            )
        } else {
            sw.skipToGroupEnd()
        }
        // The restart block receives the original parameters and changed, so a recomposition
        // starts from the same inputs.
        val scope = sw.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = MatrixAvatarRestart(
                modifier, label, group, onAvatarClick, onLongClick, color, imageUrl, usePlaceholder, changed
            )
        }
    }
}
