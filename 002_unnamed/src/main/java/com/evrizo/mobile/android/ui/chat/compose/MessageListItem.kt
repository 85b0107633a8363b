/*
 * Renders one row of a lazy chat list: it reads the MessageWrapper at the given index and draws
 * either a header-style row (new-messages marker, chat header, chat-created line, member changes)
 * or a swipe-to-reply message bubble. For bubbles it remembers an Animatable swipe offset that
 * SwipeToReplyModifier drives. A reply icon fades in with that offset, and the message row is
 * shifted by it. Outgoing messages go to OwnMessageBubbleUi; incoming ones go to a group or direct
 * bubble from MessageBubbleUi, chosen by viewModel.room.isDirect(). Callback objects are cached in
 * the composer's remembered slots and rebuilt only when their inputs change, while the shared
 * dateState is written whenever ChatViewUiKt.shouldUpdateDate asks for it.
 */
package com.evrizo.mobile.android.ui.chat.compose

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.InspectableValueKt
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.chat.data.MessageStatus
import com.evrizo.mobile.android.chat.data.MessageWrapper
import com.evrizo.mobile.android.chat.data.RoomDataWrapper
import com.evrizo.mobile.android.chat.repositoryImpl.`ChatServiceRepositoryImpl$getContactDTOAsFlow$$inlined$map$1`
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.evrizo.mobile.android.ui.chat.ui.MessageBubbleUi
import com.evrizo.mobile.android.ui.chat.ui.OwnMessageBubbleUi
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel
import java.util.Date
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.AlphaModifiers
import unnamed.Alignments
import unnamed.AnimatableFactory
import unnamed.AnimatableLambda
import unnamed.Arrangements
import unnamed.BoxLayout
import unnamed.BoxScopeImpl
import unnamed.ColorResources
import unnamed.ComposeBoxScope
import unnamed.Composer
import unnamed.ComposerUpdater
import unnamed.CoroutineScopeHandle
import unnamed.DirectMessageAction
import unnamed.DirectMessageClickAction
import unnamed.EffectHelpers
import unnamed.FourArgFunction
import unnamed.IconComposable
import unnamed.IncomingMessageAction
import unnamed.IncomingMessageClickAction
import unnamed.LayoutHelpers
import unnamed.Listener
import unnamed.ModifierExtensions
import unnamed.NoArgFunction
import unnamed.OffsetModifiers
import unnamed.OwnMessageClickAction
import unnamed.PaddingModifiers
import unnamed.ParticipantClickAction
import unnamed.Producer
import unnamed.ReactionIconPadding
import unnamed.RemoveMessageAction
import unnamed.ReplyIcon
import unnamed.RetryMessageAction
import unnamed.RowLayout
import unnamed.ScreenDensity
import unnamed.SenderIconPadding
import unnamed.SingleArgFunction
import unnamed.SizeModifiers
import unnamed.StringResources
import unnamed.SwipeReplyAction
import unnamed.SwipeToReplyModifier
import unnamed.ThemeState
import unnamed.WritableState

/**
 * Content of one row in the chat message list: either a header row or a
 * swipeable message bubble.
 */
class MessageListItem(
    val messages: List<*>,
    val viewModel: ChatViewViewModel,
    val modifier: Modifier,
    val onReply: NoArgFunction,
    val items: List<*>,
    val visibleMessages: ThemeState,
    val onAction: SingleArgFunction,
    val scope: CoroutineScopeHandle,
    val listState: androidx.compose.foundation.lazy.b,
    val onSelect: SingleArgFunction,
    val onIncomingMessageAction: NoArgFunction,
    val dateState: WritableState,
    val highlightedMessageId: ThemeState,
    val roomState: ThemeState,
) : FourArgFunction {

    /**
     * Receives the item scope, the row index, the composer and a changed bitmask, and returns
     * Unit. Every startReplaceGroup and startReusableNode below is matched by an end call on each
     * branch, so a new branch has to open and close its own group to keep the composer's group
     * structure balanced.
     */
    override fun invoke(itemScopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = itemScopeArg as ComposeBoxScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changedFlags = (changedArg as Number).toInt()
        var flags: Int
        // Bits masked by 6 describe itemScope. When the caller left them unset, the composer is
        // asked, and 4 (changed) or 2 (same) is merged into the incoming flags.
        if ((changedFlags and 6) == 0) {
            flags = (if (composer.changed(itemScope)) 4 else 2) or changedFlags
        } else {
            flags = changedFlags
        }
        // Bits masked by 0x30 describe the index, handled the same way: 32 if it changed, 16 if
        // not.
        if ((changedFlags and 0x30) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        // The second argument is false only when flags masked by 0x93 equal 146, meaning bit 1
        // clear and bits 2, 16 and 128 set. For example, 2|16|128 = 146 gives false, while
        // 2|32|128 masked gives 130 and so true. When shouldExecute returns false, the branch at
        // the bottom skips the whole group.
        if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
            // A list entry that is not a MessageWrapper throws ClassCastException, and an index
            // outside messages throws; no fallback row exists for either case.
            val messageWrapper = messages[index] as MessageWrapper
            composer.startReplaceGroup(-1012119663)
            val type = messageWrapper.type
            val date = messageWrapper.date
            val senderId = messageWrapper.senderId
            val isIncoming = messageWrapper.isIncoming
            val messageId = messageWrapper.id
            val messageType = MessageWrapper.MessageType.MESSAGE
            // Only MESSAGE, REPLY_MESSAGE and MEDIA_MESSAGE become bubbles. Every other type,
            // including all header and member-change types, takes this header branch.
            if (type != messageType && type != MessageWrapper.MessageType.REPLY_MESSAGE
                && type != MessageWrapper.MessageType.MEDIA_MESSAGE
            ) {
                composer.startReplaceGroup(-997209749)
                // dateState is shared by all rows and is written during composition whenever
                // shouldUpdateDate approves the current stored date for this index, so header rows
                // also move the tracked date.
                if (ChatViewUiKt.shouldUpdateDate(items, index, messageWrapper, dateState.value as Date?)) {
                    dateState.value = date
                }
                val headerType = messageWrapper.type
                // The new-messages header uses a localized string with true as its second
                // argument, while the chat header passes the wrapper's own text with false.
                if (headerType == MessageWrapper.MessageType.HEADER_NEW_MESSAGES) {
                    composer.startReplaceGroup(-996817723)
                    ChatViewUiKt.headerRow(StringResources.stringResource(composer, R.string.newMessages), true, composer, 48, 0)
                    composer.endReplaceGroup()
                } else if (headerType == MessageWrapper.MessageType.HEADER_CHAT) {
                    composer.startReplaceGroup(-996361775)
                    ChatViewUiKt.headerRow(messageWrapper.text, false, composer, 0, 2)
                    composer.endReplaceGroup()
                } else if (headerType == MessageWrapper.MessageType.CREATED) {
                    composer.startReplaceGroup(-996198219)
                    ChatViewUiKt.chatCreatedRow(messageWrapper.text, composer, 0)
                    composer.endReplaceGroup()
                } else if (headerType != MessageWrapper.MessageType.HEADER_MEMBER_ADDED
                    && headerType != MessageWrapper.MessageType.HEADER_MEMBER_REMOVED
                    && headerType != MessageWrapper.MessageType.HEADER_MEMBER_LEFT
                ) {
                    composer.startReplaceGroup(-995801605)
                    composer.endReplaceGroup()
                } else {
                    // Member added, removed and left all share one memberChangeRow that shows the
                    // wrapper's text.
                    composer.startReplaceGroup(-995900588)
                    ChatViewUiKt.memberChangeRow(messageWrapper.text, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1011953597)
                // Messages flagged as not displayable render nothing. Their group is still emitted
                // empty in the else branch.
                if (messageWrapper.isDisplayable) {
                    composer.startReplaceGroup(-1011910104)
                    // The Animatable starts at 0f and is created only on the first composition of
                    // this slot, so the swipe offset survives recompositions of the row.
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (remembered === empty) {
                        remembered = AnimatableFactory.create(0.0f)
                        composer.updateRememberedValue(remembered)
                    }
                    val animatable = remembered as Animatable<*, *>

                    // In group chats, an incoming message is the last of its sender's run
                    // when the next displayable message is outgoing or from someone else.
                    val isDirect = viewModel.room.isDirect()
                    val isLastFromSender: Boolean
                    // Direct rooms and outgoing messages skip this check and get false. Only
                    // incoming group messages search the filtered list.
                    if (!isDirect && isIncoming) {
                        val value = visibleMessages.value as List<*>
                        val list = ArrayList<Any?>()
                        for (element in value) {
                            if ((element as MessageWrapper).isDisplayable) {
                                list.add(element)
                            }
                        }
                        // indexOf gives -1 when the message is missing from the displayable list,
                        // making nextIndex 0. The bound check compares against the unfiltered
                        // size, but getOrNull returns null beyond the filtered end, and a null
                        // next yields false.
                        val nextIndex = list.indexOf(messageWrapper) + 1
                        if (nextIndex < value.size) {
                            val next = list.getOrNull(nextIndex) as MessageWrapper?
                            isLastFromSender = next != null && (!next.isIncoming || next.senderId != senderId)
                        } else {
                            isLastFromSender = false
                        }
                    } else {
                        isLastFromSender = false
                    }

                    // Screen width is read in dp from the Configuration local and converted with
                    // the current density. For example, 360dp at density 3 gives 1080px, so
                    // swipeLimit is 360px and threshold is 270px.
                    val screenWidthDp = (composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration) as Configuration).screenWidthDp.toFloat()
                    val screenWidthPx = (composer.consume(CompositionLocalsKt.LocalDensity) as ScreenDensity).toPx(screenWidthDp)
                    val swipeLimit = screenWidthPx / 3.0f
                    val threshold = screenWidthPx / 4.0f
                    // The bubble spans the full width, with 12dp padding at start and end and none
                    // at top or bottom.
                    val paddedModifier = PaddingModifiers.paddingDefault(
                        SizeModifiers.fillMaxWidth(modifier, 1.0f), 12.0f, 0.0f, 12.0f, 0.0f, 10
                    )
                    // The reply callback is recreated when viewModel, the message or onReply
                    // changes, so a swipe never acts on a stale message.
                    val changed = composer.changedInstance(viewModel) or composer.changedInstance(messageWrapper) or
                        composer.changed(onReply)
                    var replyActionValue = composer.rememberedValue()
                    if (changed || replyActionValue === empty) {
                        replyActionValue = SwipeReplyAction(viewModel, messageWrapper, onReply)
                        composer.updateRememberedValue(replyActionValue)
                    }
                    val replyAction = replyActionValue as NoArgFunction
                    var scopeValue = composer.rememberedValue()
                    // The coroutine scope is created once with EmptyCoroutineContext and kept
                    // across recompositions, so coroutines launched by the swipe modifier are not
                    // tied to a single composition pass.
                    if (scopeValue === empty) {
                        scopeValue = EffectHelpers.createScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val swipeScope = scopeValue as CoroutineScopeHandle
                    // The swipe behaviour receives the shared animatable, the quarter-width
                    // threshold, the reply callback, the scope and the third-width limit, and is
                    // then layered onto the padded modifier through composed.
                    val content = SwipeToReplyModifier(animatable, threshold, replyAction, swipeScope, swipeLimit)
                    val bubbleModifier = ComposedModifierKt.composed(paddedModifier, InspectableValueKt.NoInspectorInfo, content)

                    // Outer box holding the reply icon and the message row
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.Companion.topStart, false)
                    // The key hash and composition locals are captured before the node starts,
                    // because they are written onto that node right after it is created or reused.
                    val keyHash = composer.compoundKeyHash().hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val cMod = ComposedModifierKt.c(composer, bubbleModifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // Emitting a layout node without an applier is an invalid state, reported
                    // through invalidApplier before any node work begins.
                    if (composer.applier() == null) {
                        ComposerUpdater.invalidApplier()
                    }
                    // On first insertion a new layout node is built from the constructor. On later
                    // passes the existing node is reused and only the setters below update it.
                    composer.startReusableNode()
                    if (composer.inserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                    // The measure policy, locals, key hash and modifier are written in this order
                    // onto the outer box node. The measure policy is a top-start box that does not
                    // propagate minimum constraints.
                    ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                    ComposerUpdater.set(composer, setLocals, localMap)
                    val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    ComposerUpdater.set(composer, setKeyHash, keyHash)
                    val keyHashCheck = ComposeUiNode.Companion.g
                    ComposerUpdater.applyUpdate(composer, keyHashCheck)
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    ComposerUpdater.set(composer, setModifier, cMod)
                    // The offset is read from the animatable in composition, so every change to
                    // the swipe value recomposes this part and can toggle the icon.
                    val offset = (animatable.value as Number).toFloat()
                    val baseModifier = Modifier
                    // The reply icon exists only while the row is dragged to a positive offset. At
                    // 0 or below, an empty group takes its place.
                    if (offset > 0.0f) {
                        composer.startReplaceGroup(-759475308)
                        // The icon box matches the parent box size and has 8dp start padding, so
                        // it sits behind the shifted message row.
                        val padded = PaddingModifiers.paddingDefault(
                            BoxScopeImpl.instance.matchParentSize(baseModifier), 8.0f, 0.0f, 0.0f, 0.0f, 14
                        )
                        var senderPaddingValue = composer.rememberedValue()
                        if (senderPaddingValue === empty) {
                            senderPaddingValue = SenderIconPadding.instance
                            composer.updateRememberedValue(senderPaddingValue)
                        }
                        // The sender-icon padding is added only for the last incoming message of a
                        // sender's run (isLastFromSender). The padding object is a singleton
                        // remembered once.
                        val targeted = ModifierExtensions.thenIf(padded, isLastFromSender, senderPaddingValue as SingleArgFunction)
                        val reactions = messageWrapper.reactions
                        val hasReactions: Boolean
                        // A message counts as having reactions only when reactions is non-null and
                        // its items list is non-empty. Null and empty are both treated as none.
                        if (reactions != null && !reactions.items.isEmpty()) {
                            hasReactions = true
                        } else {
                            hasReactions = false
                        }
                        var reactionPaddingValue = composer.rememberedValue()
                        if (reactionPaddingValue === empty) {
                            reactionPaddingValue = ReactionIconPadding.instance
                            composer.updateRememberedValue(reactionPaddingValue)
                        }
                        // The reaction padding stacks on top of the sender padding when both
                        // conditions hold, in that order.
                        val tagged = ModifierExtensions.thenIf(targeted, hasReactions, reactionPaddingValue as SingleArgFunction)
                        // This inner box centers its single child, the reply icon.
                        val iconBoxPolicy = BoxLayout.measurePolicy(Alignments.Companion.center, false)
                        val iconKeyHash = composer.compoundKeyHash().hashCode()
                        val cScope2 = composer.currentCompositionLocalMap()
                        val cMod2 = ComposedModifierKt.c(composer, tagged)
                        if (composer.applier() == null) {
                            ComposerUpdater.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting()) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposerUpdater.set(composer, setMeasurePolicy, iconBoxPolicy)
                        ComposerUpdater.set(composer, setLocals, cScope2)
                        // This helper replaces the separate key-hash set and update calls used for
                        // the outer box, with the same setter and check objects.
                        LayoutHelpers.updateCompositeKeyHash(iconKeyHash, composer, setKeyHash, composer, keyHashCheck)
                        ComposerUpdater.set(composer, setModifier, cMod2)
                        val replyIcon = ReplyIcon.vector(composer)
                        val description = StringResources.stringResource(composer, R.string.reply)
                        val tint = ColorResources.colorResource(composer, R.color.material_red_error)
                        // The 24dp icon's alpha is offset / 150. For example, an offset of 75px
                        // gives 0.5 and 150px gives 1.0. The non-positive case gives 0. The tint
                        // comes from the material_red_error color resource.
                        IconComposable.icon(
                            replyIcon, description,
                            AlphaModifiers.alpha(
                                SizeModifiers.size(baseModifier, 24.0f),
                                if ((animatable.value as Number).toFloat() > 0.0f)
                                    (animatable.value as Number).toFloat() / 150.0f else 0.0f
                            ),
                            tint, composer, 0, 0
                        )
                        // Closes the centered icon box. The outer box stays open for the message
                        // row that follows.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-757627305)
                        composer.endReplaceGroup()
                    }

                    // Message row, shifted horizontally by the swipe offset
                    val animatableChanged = composer.changedInstance(animatable)
                    // The offset lambda wraps the animatable and is rebuilt only when a different
                    // Animatable instance arrives. The row modifier takes this lambda rather than
                    // a fixed number.
                    var offsetValue = composer.rememberedValue()
                    if (animatableChanged || offsetValue === empty) {
                        offsetValue = AnimatableLambda(animatable, 2)
                        composer.updateRememberedValue(offsetValue)
                    }
                    val rowModifier = OffsetModifiers.offset(baseModifier, offsetValue as SingleArgFunction)
                    // The row lays its children from the start, aligned to the top, so the
                    // retry/remove controls of a failed message come before the bubble.
                    val row = RowLayout.measurePolicy(Arrangements.start, Alignments.Companion.top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash().hashCode()
                    val cScope3 = composer.currentCompositionLocalMap()
                    val cMod3 = ComposedModifierKt.c(composer, rowModifier)
                    if (composer.applier() == null) {
                        ComposerUpdater.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdater.set(composer, setMeasurePolicy, row)
                    ComposerUpdater.set(composer, setLocals, cScope3)
                    LayoutHelpers.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashCheck)
                    ComposerUpdater.set(composer, setModifier, cMod3)
                    // For message rows this is the only place dateState is updated, and it runs
                    // after the row node is opened, with the same rule as the header branch.
                    if (ChatViewUiKt.shouldUpdateDate(items, index, messageWrapper, dateState.value as Date?)) {
                        dateState.value = date
                    }
                    // Outgoing messages take this path. Incoming ones go to the group or direct
                    // bubble further down.
                    if (!isIncoming) {
                        composer.startReplaceGroup(-1725768228)
                        // Retry and remove controls appear only for a message that exists locally
                        // and has ERROR status. Every other outgoing message gets an empty group.
                        if (messageWrapper.isLocal && messageWrapper.status == MessageStatus.ERROR) {
                            composer.startReplaceGroup(-1725649684)
                            // Both callbacks are rebuilt when either the message or viewModel
                            // changes, because they capture both.
                            val retryChanged = composer.changedInstance(messageWrapper) or composer.changedInstance(viewModel)
                            var retryValue = composer.rememberedValue()
                            if (retryChanged || retryValue === empty) {
                                retryValue = RetryMessageAction(0, messageWrapper, viewModel)
                                composer.updateRememberedValue(retryValue)
                            }
                            val retryAction = retryValue as NoArgFunction
                            val removeChanged = composer.changedInstance(messageWrapper) or composer.changedInstance(viewModel)
                            var removeValue = composer.rememberedValue()
                            if (removeChanged || removeValue === empty) {
                                removeValue = RemoveMessageAction(0, messageWrapper, viewModel)
                                composer.updateRememberedValue(removeValue)
                            }
                            ChatViewUiKt.failedMessageActions(retryAction, removeValue as NoArgFunction, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1724620453)
                            composer.endReplaceGroup()
                        }
                        // The bubble is highlighted when its id equals the current value of
                        // highlightedMessageId.
                        val isHighlighted = messageId == highlightedMessageId.value as String?
                        val value = visibleMessages.value as List<*>
                        val list = ArrayList<Any?>()
                        for (element in value) {
                            if ((element as MessageWrapper).isDisplayable) {
                                list.add(element)
                            }
                        }
                        // The first message of a group follows a breaking type or an incoming message
                        val position = list.indexOf(messageWrapper)
                        // Position 0 always starts a group, and a message absent from the
                        // displayable list (-1) never does. Otherwise a group starts when the
                        // previous displayable message has a type in viewModel.groupBreakTypes or
                        // is incoming. For example, in [X incoming, Y own, Z own], Y starts a
                        // group and Z does not.
                        val isFirstInGroup: Boolean
                        if (position > -1) {
                            if (position != 0) {
                                val previous = list.getOrNull(position - 1) as MessageWrapper?
                                if (previous == null ||
                                    !viewModel.groupBreakTypes.contains(previous.type) && !previous.isIncoming
                                ) {
                                    isFirstInGroup = false
                                } else {
                                    isFirstInGroup = true
                                }
                            } else {
                                isFirstInGroup = true
                            }
                        } else {
                            isFirstInGroup = false
                        }
                        // The scroll-to-reply callback captures scope, viewModel, listState and
                        // visibleMessages, so it is recreated whenever any of them changes.
                        val scrollChanged = composer.changedInstance(scope) or composer.changed(visibleMessages) or
                            composer.changedInstance(viewModel) or composer.changed(listState)
                        var scrollValue = composer.rememberedValue()
                        if (scrollChanged || scrollValue === empty) {
                            scrollValue = ScrollToReplyAction(scope, viewModel, listState, visibleMessages)
                            composer.updateRememberedValue(scrollValue)
                        }
                        val scrollAction = scrollValue as SingleArgFunction
                        val isSelected = messageWrapper.isSelected
                        val isDirectRoom = viewModel.room.isDirect()
                        // The click callback is rebuilt when viewModel, onSelect or the message
                        // changes. Its second argument is 0 here.
                        val clickChanged = composer.changedInstance(viewModel) or composer.changed(onSelect) or
                            composer.changedInstance(messageWrapper)
                        var clickValue = composer.rememberedValue()
                        if (clickChanged || clickValue === empty) {
                            clickValue = OwnMessageClickAction(viewModel, 0, onSelect, messageWrapper)
                            composer.updateRememberedValue(clickValue)
                        }
                        val clickAction = clickValue as NoArgFunction
                        // The own bubble receives the highlight, grouping and selection flags
                        // computed above. The direct-room flag is read again from viewModel.room.
                        OwnMessageBubbleUi.ownMessageBubble(
                            viewModel, isHighlighted, messageWrapper, onAction, isFirstInGroup, scrollAction,
                            isSelected, isDirectRoom, clickAction, composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1722615590)
                        // Incoming messages in group rooms need sender details (name, avatar,
                        // presence). Direct rooms skip all of that.
                        if (!viewModel.room.isDirect()) {
                            composer.startReplaceGroup(-1720084533)
                            // The sender is matched by comparing each participant's userId to the
                            // message's senderId. If no one matches, participant is null and every
                            // lookup below falls back.
                            val participant = (roomState.value as RoomDataWrapper).participants
                                .firstOrNull { (it as Listener).userId() == senderId } as Listener?
                            val contactId = participant?.contactId()
                            // The effect object is rebuilt when viewModel or participant changes.
                            // launchedEffect is keyed on contactId, so a different contact id
                            // restarts it.
                            val effectChanged = composer.changedInstance(viewModel) or composer.changedInstance(participant)
                            var effectValue = composer.rememberedValue()
                            if (effectChanged || effectValue === empty) {
                                effectValue = `ChatViewUiKt$ChatViewList$3$1$1$2$2$5$8$1`(viewModel, participant, null)
                                composer.updateRememberedValue(effectValue)
                            }
                            EffectHelpers.launchedEffect(composer, effectValue as Producer, contactId)
                            val participantContactId = participant?.contactId()
                            var contact: ContactDTO?
                            if (participantContactId == null) {
                                composer.startReplaceGroup(-1719180512)
                                composer.endReplaceGroup()
                                contact = null
                            } else {
                                composer.startReplaceGroup(-1719180511)
                                // The repository's contactsFlow is mapped for this contact id and
                                // passed to runtime.g.a together with participant.contact(). The
                                // result is read through ThemeState.value as a ContactDTO.
                                val contactsFlow = viewModel.chatRepository.contactsFlow
                                contact = (androidx.compose.runtime.g.a(
                                    `ChatServiceRepositoryImpl$getContactDTOAsFlow$$inlined$map$1`(contactsFlow, participantContactId),
                                    participant?.contact(), null, composer, 0, 2
                                ) as ThemeState).value as ContactDTO?
                                composer.endReplaceGroup()
                            }
                            // When the flow gives no contact, the participant's own contact is
                            // used instead.
                            if (contact == null) {
                                contact = participant?.contact()
                            }
                            val displayName = contact?.displayName
                            // The avatar URI prefers the contact's image and falls back to the
                            // participant's imageUri.
                            val imageUri = contact?.imageUri ?: participant?.imageUri()
                            // presenceIcon stays 0 when there is no contact or no presence.
                            // In-call status takes priority. Otherwise a status that is null or
                            // "NONE" leaves 0, and any other status picks one of two resources
                            // depending on isAvailable().
                            var presenceIcon = 0
                            if (contact != null) {
                                val presence = contact.presence
                                if (presence != null) {
                                    if (contact.incall) {
                                        presenceIcon = 2131231265
                                    } else if (presence.status() != null && presence.status() != "NONE") {
                                        presenceIcon = if (presence.isAvailable()) 2131231349 else 2131231350
                                    }
                                }
                            }
                            val isHighlighted = messageId == highlightedMessageId.value as String?
                            val value = visibleMessages.value as List<*>
                            // Unlike the grouping checks above, isLastInGroup is given the
                            // unfiltered visibleMessages list.
                            val isLastInGroup = viewModel.isLastInGroup(messageWrapper, value)
                            val avatarUri = imageUri.toString()
                            // The contact's display name wins, and the name stored on the message
                            // is used only when the contact or its name is null.
                            val senderName = displayName ?: messageWrapper.senderName
                            val isSelected = messageWrapper.isSelected
                            val viewModelChanged = composer.changedInstance(viewModel)
                            var avatarClickValue = composer.rememberedValue()
                            if (viewModelChanged || avatarClickValue === empty) {
                                // The avatar click callback depends only on viewModel, so it is
                                // rebuilt only when viewModel changes.
                                avatarClickValue = ParticipantClickAction(viewModel, 0)
                                composer.updateRememberedValue(avatarClickValue)
                            }
                            val avatarClick = avatarClickValue as SingleArgFunction
                            val messageChanged = composer.changedInstance(viewModel) or composer.changedInstance(messageWrapper)
                            var messageActionValue = composer.rememberedValue()
                            // The message action captures both viewModel and the message, and is
                            // rebuilt when either changes.
                            if (messageChanged || messageActionValue === empty) {
                                messageActionValue = IncomingMessageAction(0, viewModel, messageWrapper)
                                composer.updateRememberedValue(messageActionValue)
                            }
                            val messageAction = messageActionValue as SingleArgFunction
                            val scrollChanged = composer.changedInstance(scope) or composer.changed(visibleMessages) or
                                composer.changedInstance(viewModel) or composer.changed(listState)
                            var scrollValue = composer.rememberedValue()
                            if (scrollChanged || scrollValue === empty) {
                                // The group variant of the scroll-to-reply callback, with the same
                                // four inputs and rebuild rule as the outgoing one.
                                scrollValue = IncomingScrollToReplyAction(scope, viewModel, listState, visibleMessages)
                                composer.updateRememberedValue(scrollValue)
                            }
                            val scrollAction = scrollValue as SingleArgFunction
                            val clickChanged = composer.changedInstance(viewModel) or composer.changed(onSelect) or
                                composer.changedInstance(messageWrapper)
                            var clickValue = composer.rememberedValue()
                            if (clickChanged || clickValue === empty) {
                                clickValue = IncomingMessageClickAction(viewModel, onSelect, messageWrapper)
                                composer.updateRememberedValue(clickValue)
                            }
                            val clickAction = clickValue as NoArgFunction
                            // The group bubble receives both isLastInGroup from viewModel and
                            // isLastFromSender computed at the top, together with the resolved
                            // avatar, presence icon and sender name.
                            MessageBubbleUi.groupMessageBubble(
                                viewModel, isHighlighted, messageWrapper, avatarClick, messageAction,
                                onIncomingMessageAction, isLastInGroup, avatarUri, presenceIcon, isLastFromSender,
                                senderName, scrollAction, isSelected, clickAction, composer, 0
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1722499247)
                            // Direct incoming messages reuse the highlight, last-in-group and
                            // selection rules of the group path, without any contact lookup.
                            val isHighlighted = messageId == highlightedMessageId.value as String?
                            val value = visibleMessages.value as List<*>
                            val isLastInGroup = viewModel.isLastInGroup(messageWrapper, value)
                            val isSelected = messageWrapper.isSelected
                            val messageChanged = composer.changedInstance(viewModel) or composer.changedInstance(messageWrapper)
                            var messageActionValue = composer.rememberedValue()
                            if (messageChanged || messageActionValue === empty) {
                                messageActionValue = DirectMessageAction(0, viewModel, messageWrapper)
                                composer.updateRememberedValue(messageActionValue)
                            }
                            val messageAction = messageActionValue as SingleArgFunction
                            val scrollChanged = composer.changedInstance(scope) or composer.changed(visibleMessages) or
                                composer.changedInstance(viewModel) or composer.changed(listState)
                            var scrollValue = composer.rememberedValue()
                            if (scrollChanged || scrollValue === empty) {
                                scrollValue = DirectScrollToReplyAction(scope, viewModel, listState, visibleMessages)
                                composer.updateRememberedValue(scrollValue)
                            }
                            val scrollAction = scrollValue as SingleArgFunction
                            val clickChanged = composer.changedInstance(viewModel) or composer.changed(onSelect) or
                                composer.changedInstance(messageWrapper)
                            var clickValue = composer.rememberedValue()
                            if (clickChanged || clickValue === empty) {
                                clickValue = DirectMessageClickAction(viewModel, onSelect, messageWrapper)
                                composer.updateRememberedValue(clickValue)
                            }
                            val clickAction = clickValue as NoArgFunction
                            // The direct bubble gets onAction, a literal true flag and the
                            // remembered callbacks. The trailing integers are passed through
                            // unchanged.
                            MessageBubbleUi.directMessageBubble(
                                viewModel, isHighlighted, messageWrapper, onAction, messageAction,
                                onIncomingMessageAction, isLastInGroup, scrollAction, isSelected, true, clickAction,
                                composer, 0, 6, 64
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    // The first endNode closes the message row and the second closes the outer
                    // box, matching the two startReusableNode calls still open at this point.
                    composer.endNode()
                    composer.endNode()
                    // Closes the displayable-message group. The next end call closes the
                    // bubble-branch group, and the last one closes the per-row group.
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-997284645)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            // When execution is not needed, the composer jumps past this row's group and keeps its
            // previous content unchanged.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
