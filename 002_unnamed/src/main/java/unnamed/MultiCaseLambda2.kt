/*
 * One function object with two arguments that runs one of eight unrelated bodies, chosen by
 * caseId. Each body casts captured, arg1 and arg2 to the types it expects, so a wrong pairing
 * throws ClassCastException. The bodies are: a range filter, a fragment-result handler, two
 * composable bodies, a caption, a flow-context fold step, a drag handler and a snapshot-change
 * observer. The String constructor pins caseId to 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Bundle
import androidx.collection.ScatterSet
import com.evrizo.mobile.android.ui.chat.ChatListFragment
import com.evrizo.mobile.android.ui.chat.compose.CreateEditGroupScreens
import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel
import com.evrizo.mobile.android.ui.fragments.ProfileViewFragment
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector

class MultiCaseLambda2(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int,
) : ComposableFunction {

    // The text variant always runs case 3, whatever id is passed
    constructor(text: String, @Suppress("UNUSED_PARAMETER") ignoredCaseId: Int) : this(text as Any?, 3)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Any caseId outside 0 to 6 falls through to the snapshot-observer branch in else.
        when (caseId) {
            0 -> {
                val other = captured as OffsetRange
                val targetOffset = arg1 as ScrollPosition
                val scrollToBottomOffset = arg2 as Long
                // Passes the Long through unchanged only when OffsetRanges.contains accepts it for
                // the captured range; otherwise the result is null.
                return if (OffsetRanges.contains(other, scrollToBottomOffset)) {
                    scrollToBottomOffset
                } else {
                    null
                }
            }

            1 -> {
                val chatListFragment = captured as ChatListFragment
                val requestKey = arg1 as String
                val bundle = arg2 as Bundle
                // Results under any other request key are ignored, and a bundle without contact_id
                // returns early without touching the view model.
                if (requestKey == "request_contact_id") {
                    val contactId = bundle.getString("contact_id") ?: return Unit
                    chatListFragment.viewModel.selectContact(contactId)
                }
                return Unit
            }

            2 -> {
                val host = captured as CreateEditGroupHost
                val composable = arg1 as ComposeComposer
                val changed = arg2 as Int
                val empty = ComposeComposer.Companion.Empty
                // When shouldExecute returns false, nothing is built and the group is skipped with
                // skipToGroupEnd.
                if (composable.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val viewModel: CreateEditGroupViewModel = host.viewModel
                    // All six callbacks use the same pattern: read the next remembered value and
                    // rebuild it only when host changed or the slot still holds Empty. Each
                    // rememberedValue call reads the following slot, so reordering these blocks
                    // would pair a callback with another one's stored value.
                    val backPressChanged = composable.changedInstance(host)
                    var onBackPress = composable.rememberedValue()
                    if (backPressChanged || onBackPress === empty) {
                        onBackPress = MultiCaseAction(host, 6)
                        composable.updateRememberedValue(onBackPress)
                    }
                    val isVideoChanged = composable.changedInstance(host)
                    var isVideo = composable.rememberedValue()
                    if (isVideoChanged || isVideo === empty) {
                        isVideo = MultiCaseCallback(host, 1)
                        composable.updateRememberedValue(isVideo)
                    }
                    val sendCommentChanged = composable.changedInstance(host)
                    var onSendComment = composable.rememberedValue()
                    if (sendCommentChanged || onSendComment === empty) {
                        onSendComment = MultiCaseConsumer(host, 3)
                        composable.updateRememberedValue(onSendComment)
                    }
                    val downloadChanged = composable.changedInstance(host)
                    var onDownload = composable.rememberedValue()
                    if (downloadChanged || onDownload === empty) {
                        onDownload = MultiCaseHandler(host, 0)
                        composable.updateRememberedValue(onDownload)
                    }
                    val goToChatChanged = composable.changedInstance(host)
                    var onGoToChat = composable.rememberedValue()
                    if (goToChatChanged || onGoToChat === empty) {
                        onGoToChat = MultiCaseListener(host, 1)
                        composable.updateRememberedValue(onGoToChat)
                    }
                    val copyLinkChanged = composable.changedInstance(host)
                    var onCopyLink = composable.rememberedValue()
                    if (copyLinkChanged || onCopyLink === empty) {
                        onCopyLink = MultiCaseTrigger(host, 4)
                        composable.updateRememberedValue(onCopyLink)
                    }
                    // The casts assume each remembered value is the callback object created above,
                    // with one function type per screen parameter.
                    CreateEditGroupScreens.CreateEditGroupScreen(
                        onBackPress as NullaryFunction<*>,
                        viewModel,
                        isVideo as NullaryFunction<*>,
                        onSendComment as UnaryFunction<*, *>,
                        onDownload as NullaryFunction<*>,
                        onGoToChat as NullaryFunction<*>,
                        onCopyLink as NullaryFunction<*>,
                        composable,
                        0
                    )
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val text = captured as String
                val composable = arg1 as ComposeComposer
                // arg2 is only type-checked; the caption gets flags from updateChangedFlags
                // instead of the caller's value.
                arg2 as Int
                ComposeAudioUtils.caption(text, composable, RecomposeScopes.updateChangedFlags(1))
                return Unit
            }

            4 -> {
                val profileViewFragment = captured as ProfileViewFragment
                val composable = arg1 as ComposeComposer
                val changed = arg2 as Int
                // Same skip rule as the group screen: content is emitted only when shouldExecute
                // allows it.
                if (composable.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    Themes.ThemedContent(
                        false,
                        ComposableLambdas.rememberComposableLambda(
                            585349955,
                            MultiCaseContent(profileViewFragment, 5),
                            composable
                        ),
                        composable,
                        48
                    )
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                // Acts as one fold step over an emission context. Each element that matches the
                // collector's context adds one to count, and a mismatched non-Job element sets
                // count to Int.MIN_VALUE. For example, three matching elements fold 0 to 3, while
                // one mismatch followed by two matches ends at Int.MIN_VALUE + 2, far below any
                // element count.
                val collector = captured as SafeCollector<*>
                var count = arg1 as Int
                val element = arg2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                if (key === Job.Key) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob = element as Job?
                    var parent: Job? = null
                    // Walk up through scope coroutines to the job that emitted
                    while (emissionParentJob != null) {
                        // The walk stops at the collector's own job or at the first job that is
                        // not a ScopeCoroutine; scope coroutines are passed through to their
                        // parent.
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) {
                            parent = emissionParentJob
                            break
                        }
                        val parentHandle = emissionParentJob.getParentHandle()
                        if (parentHandle != null) {
                            emissionParentJob = parentHandle.getParent()
                            continue
                        }
                        // With no parent handle the chain ends and parent stays null, which passes
                        // the check below only when the collector has no Job either.
                        emissionParentJob = null
                    }
                    // A mismatch means the value was emitted from a coroutine other than the
                    // collector's, so emission fails instead of continuing.
                    if (parent !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of " + parent + ", expected child of " + collectJob + ".\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString()
                        )
                    }
                    // A Job element counts only when the collector context holds one; if both
                    // sides lack it, the element adds nothing.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }

            6 -> {
                val ref = captured as Ref.LongRef
                val change = arg1 as PointerInputChange
                val dragAmount = arg2 as Offset
                // The change is consumed before the drag amount is stored, and each call
                // overwrites the ref, so only the latest drag value survives.
                change.consume()
                ref.element = dragAmount.packedValue
                return Unit
            }

            else -> {
                // Runs when snapshot changes are applied. Under the observer's lock it decides
                // whether any changed object was read, then signals the channel after leaving the
                // lock.
                val parameter = captured as StateChangeObserver
                val changedObjects = arg1 as Set<Any?>
                val snapshot = arg2 as Snapshot
                var channel: SignalChannel? = null
                synchronized((parameter as LockHolder).lock) {
                    val readSet: ScatterSet<Any?>? = parameter.readSet
                    if (readSet == null) {
                        // Without a read set, the decision is made by kotlin.collections.a.k0 over
                        // readObjects and changedObjects.
                        if (kotlin.collections.a.k0(parameter.readObjects, changedObjects)) {
                            channel = parameter.channel
                        }
                    } else {
                        // Each metadata Long covers eight slots, and slot j of word i maps to
                        // element index i * 8 + j; for example, word 2, slot 3 is element 19.
                        val elements = readSet.elements
                        val metadata = readSet.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            // Scan the control bytes of each group for occupied slots
                            scan@ while (true) {
                                var slot = metadata[i]
                                // Words that fail this whole-word test are skipped without looking
                                // at their slots.
                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    // Gives 8 for every word before lastIndex; at i == lastIndex,
                                    // (0).inv() ushr 31 is 1, so only 7 slots are read.
                                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until slotCount) {
                                        // Only a slot whose low byte is below 128 is tested, and
                                        // each pass shifts the next slot's byte into the low
                                        // position.
                                        if ((slot and 0xffL) < 128L && changedObjects.contains(elements[(i shl 3) + j])) {
                                            channel = parameter.channel
                                            // One read object that appears among the changes is
                                            // enough, so both loops stop at the first hit.
                                            break@scan
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the final word yields fewer than 8 slots, so a short
                                    // count means the scan is finished.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                }
                // channel is null when nothing read was changed, and then no signal is sent.
                channel?.trySend(Unit)
                return Unit
            }
        }
    }
}
