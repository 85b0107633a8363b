/*
 * Drives one chat room's screen. On creation it points the repository at the room, loads the
 * timeline and observes the repository's messages and room summary forever. It copies messages
 * into its own LiveData and rebuilds the app bar on each summary. The app bar's title, subtitle,
 * call and video flags and a composed avatar are held in one StateFlow, which several paths
 * update, including a delayed presence refresh. Message selection, actions and reactions move
 * through a MessageState flow. onCleared undoes the init registrations, which is the only place
 * the forever observers are released.
 */
package com.evrizo.mobile.android.ui.chat.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.StateFlow
import com.evrizo.mobile.android.ui.chat.UiState
import com.evrizo.mobile.android.ui.chat.compose.ChatInputSubmitHandler
import androidx.lifecycle.viewModelScope
import com.evrizo.mobile.android.AppUtils
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.chat.ChatState
import com.evrizo.mobile.android.chat.MatrixConfigManager
import com.evrizo.mobile.android.chat.data.MessageWrapper
import com.evrizo.mobile.android.chat.data.RoomDataWrapper
import com.evrizo.mobile.android.chat.repositoryImpl.ChatServiceRepositoryImpl
import com.evrizo.mobile.android.chat.repositoryImpl.ChatViewRepositoryImpl
import com.evrizo.mobile.android.chat.util.ChatUtil
import com.evrizo.mobile.android.ui.RoundedImageView
import com.evrizo.mobile.android.ui.chat.ui.MessageAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.Optional
import unnamed.AppBarState
import unnamed.AppLogger
import unnamed.AvatarUtils
import unnamed.ChatArgs
import unnamed.ChatViewObserver
import unnamed.Participant
import unnamed.ReactionManager
import unnamed.ReactionOption
import unnamed.UiUtils

/**
 * Takes the room as a mutable wrapper, because the direct-room avatar path swaps in a freshly
 * fetched contact. All coroutines run in viewModelScope, so they stop when the model is cleared,
 * except the work wrapped in NonCancellable.
 */
class ChatViewViewModel(
    internal val context: Context,
    internal val repository: ChatViewRepositoryImpl,
    internal val serviceRepository: ChatServiceRepositoryImpl,
    private val reactionSender: ReactionManager,
    internal var roomData: RoomDataWrapper,
    @JvmField internal val params: ChatArgs
) : ViewModel() {

    internal val TAG = "ChatViewViewModel"
    /**
     * Filled only by messagesObserver. removeNewMessagesHeader writes to the repository's list
     * instead, and the change arrives here through that observer.
     */
    private val messagesSource = MutableLiveData<List<MessageWrapper>>()
    /**
     * Exposes the same MutableLiveData instance, not a read-only view, so callers can also write
     * to it.
     */
    val messages = messagesSource
    /**
     * Starts Idle. Selection, dismissal, action choice and reaction handling replace it, and
     * onUiEvent ignores input while the current state reports isLoading.
     */
    private val messageState = MutableStateFlow<MessageState>(MessageState.Idle)
    val messageStateFlow = messageState.asStateFlow()

    internal val roomDataLive = MutableLiveData<UiState<RoomDataWrapper?>>()

    /**
     * Computed once from the enum: every MessageType whose name begins with HEADER_.
     * isFirstInGroup treats any of these as a group break.
     */
    private val headerTypes = MessageWrapper.MessageType.entries.filter { it.name.startsWith("HEADER_") }.toSet()

    internal val pendingEvent = MutableStateFlow<String?>(null)
    /**
     * Returns the same flow object as pendingEvent on each read, so writes through either name are
     * seen by both.
     */
    val pendingEventAlias: MutableStateFlow<String?> get() = pendingEvent

    private val readMarkerDelay = 15 * 60 * 1000L

    /**
     * Holds the one pending delayed presence refresh. Each avatar load cancels the previous job
     * before scheduling a new one, and onCleared cancels it too.
     */
    private var avatarJob: Job? = null
    /**
     * Set to true while loadMessageToSpecificEvent waits for the timeline to reach an event, and
     * back to false after the result is published.
     */
    private val loadingFlag = MutableStateFlow(false)

    private val uiFlagState = mutableStateOf(false)

    private val mutedFlag = MutableStateFlow(false)

    /**
     * Built during construction, so buildSubtitle and getRoomTitle only read constructor values
     * here. The call button needs a direct room with a non-empty preferred number. The video
     * button needs a group room the user has joined.
     */
    private val appBarState = MutableStateFlow(
        AppBarState(
            title = ChatUtil.getRoomTitle(roomData.displayName, roomData.isDirect, roomData.contactInfo, roomData.participants, roomData.roomId,),
            subtitle = buildSubtitle(),
            showCall = roomData.contactInfo?.preferredNumber?.isNotEmpty() == true && roomData.isDirect,
            showVideo = !roomData.isDirect && roomData.membership == Membership.JOIN,
        ),
    )

    @JvmField internal var lastUpdateTime = 0L // the first summary takes the room's data anew (a group just created has none)
    @JvmField internal val updateIntervalMillis: Long = 30000 // 30 seconds
    @JvmField internal var subtitleOverride = ""
    /**
     * The reply target. replyMessage exposes it read-only and cancelReply clears it.
     */
    internal val selectedEvent = MutableStateFlow<MessageWrapper?>(null)
    /**
     * Receives the Boolean result of the last loadTimelineToEvent call.
     */
    private val eventFoundFlow = MutableStateFlow(false)
    private val draftText = MutableStateFlow("")
    /**
     * Replaces a null list with an empty mutable copy, so messagesSource never receives null from
     * the repository. setValue requires the main thread.
     */
    private val messagesObserver =
        Observer<List<MessageWrapper>> { updatedMessages ->
            val updatedList = updatedMessages?.toMutableList() ?: mutableListOf()

            messagesSource.setValue(updatedList)
        }

    /**
     * Recomputes the whole app bar except the avatar on every summary the repository emits.
     */
    private val summaryObserver = Observer<Optional<RoomSummary>> {
        updateAppBar()
    }

    /** The summary's refresh: the typing subtitle, and the room's data (with its name and members) taken anew. */
    private val memberListObserver = ChatViewObserver(this, 0)

    /**
     * Assigned in init from repository.liveUnread, after the repository has been given the room id
     * and loaded its timeline.
     */
    val liveUnread: LiveData<*>

    /**
     * The order matters here. The repository needs roomId before loadTimeline, and liveUnread and
     * the observers are attached only after the timeline load has been started.
     */
    init {
        val roomId = this.roomData.roomId
        AppLogger.log(3, TAG, "Room Id $roomId")
        repository.roomId = roomId
        // Records this room as the globally active one. onCleared resets it.
        ChatState.activeRoomId = this.roomData.roomId
        repository.loadTimeline()
        liveUnread = repository.liveUnread

        // observeForever is not tied to any lifecycle, so each of these three registrations has a
        // matching removeObserver in onCleared.
        repository.messages.observeForever(messagesObserver)
        // liveRoomSummary() is called once per observer, here and again in onCleared.
        repository.liveRoomSummary()?.observeForever(summaryObserver)
        repository.liveRoomSummary()?.observeForever(memberListObserver)

        // Group rooms opened without their members need the member list first
        if (!this.roomData.isDirect && this.roomData.participants.isEmpty()) {
            // With a null summary, fetchMemberList only refreshes the app bar.
            fetchMemberList(null)
        }

        // Load image if any
        loadDisplayImageAndPresence()
    }

    /**
     * Removes at most one of the user's own reactions whose key differs from the chosen one. It
     * returns true right after the first removal, and false when the message has no event id or no
     * such reaction exists. For example, with 👍 (mine) and ❤ (mine) on a message and ❤ chosen,
     * only 👍 is removed.
     */
    private suspend fun clearReactions(model_part: ChatViewViewModel, model: ReactionOption, msg: MessageWrapper): Boolean {
        if (msg.timelineEvent?.eventId == null) return false
        msg.reactionOptions.forEach { option ->
            if (option.key != model.key && option.addedByMe) {
                // The non-null assertion is covered by the null check on the event id at the top.
                model_part.sendReactionAndWait(msg.timelineEvent!!.eventId, option.key)
                return true
            }
        }

        return false
    }

    /**
     * Builds a two-face group avatar from two participants. co becomes the back face and step the
     * front face. A participant without an avatar URL, or whose load returns null, gets an
     * initials bitmap instead.
     */
    private suspend fun fetchGroupAvatarBitmaps(model_part: ChatViewViewModel, step: Participant, co: Participant) {
        val context = model_part.context

        val avatarBitmap = if (co.avatarUrl.isNullOrEmpty()) {
            AvatarUtils.createInitialsDrawable(model_part.participantName(co)!!, null).toBitmap(120, 120)
        } else {
            // The async block is awaited at once, so the two loads run one after the other, not in
            // parallel.
            model_part.scope().async { model_part.loadParticipantBackBitmap(co) }.await()
                ?: AvatarUtils.createInitialsDrawable(model_part.participantName(co)!!, null).toBitmap(120, 120)
        }

        val avatarBitmap1 = if (step.avatarUrl.isNullOrEmpty()) {
            AvatarUtils.createInitialsDrawable(model_part.participantName(step)!!, null).toBitmap(120, 120)
        } else {
            model_part.scope().async { model_part.loadParticipantFrontBitmap(step) }.await()
                ?: AvatarUtils.createInitialsDrawable(model_part.participantName(step)!!, null).toBitmap(120, 120)
        }

        // Only the front face gets the border from makeRoundedBitmap, which separates it from the
        // face behind.
        val topBitmap = AppUtils.makeRoundedBitmap(
            RoundedImageView.getRoundedBitmap(avatarBitmap1.copy(Bitmap.Config.ARGB_8888, true), 84),
            context.getColor(R.color.chat_avatar_border)
        )

        val bottomBitmap = RoundedImageView.getRoundedBitmap(avatarBitmap.copy(Bitmap.Config.ARGB_8888, true), 84)

        // The canvas is 120 by 120 and both faces are rounded to 84. The back face is drawn at
        // (24, 0), covering x 24 to 108 and y 0 to 84. The front face is drawn after it at (0,
        // 24), so it overlaps the back face's lower left.
        val combinedBitmap = Bitmap.createBitmap(120, 120, avatarBitmap.config!!).apply {
            val canvas = Canvas(this)
            canvas.drawBitmap(bottomBitmap, 24f, 0f, null)
            canvas.drawBitmap(topBitmap, 0f, 24f, null)
        }

        val scaled = BitmapDrawable(EvrizoApplication.appContext.resources, combinedBitmap)

        // Only the avatar field is replaced. The subtitle is then recomputed, applying any
        // override.
        model_part.appBarState.update { it.copy(avatar = scaled) }
        model_part.updateSubtitle()
    }

    private suspend fun loadParticipantBitmap(participant: Participant): Bitmap? {
        return ChatUtil.loadBitmap(participant.avatarUrl!!, true)
    }

    /**
     * Toggles the chosen key. If the user already added it, it is removed; otherwise it is added.
     * Messages without an event id are skipped.
     */
    private suspend fun selectReaction(model_part: ChatViewViewModel, model: ReactionOption, msg: MessageWrapper) {
        val eventId = msg.timelineEvent?.eventId ?: return
        msg.reactionOptions.forEach { myReaction ->
            if (myReaction.key == model.key) {
                if (myReaction.addedByMe) {
                    model_part.sendReactionAndWait(eventId, myReaction.key)
                } else {
                    model_part.sendReaction(eventId, myReaction.key)
                }
            }
        }
    }

    /**
     * Picks the main bitmap in order: final1, initials of the display name, initials of the room
     * name, initials of a direct room's contact name, and finally the initials drawable built from
     * "--". final2 is an optional badge laid over the avatar.
     */
    internal fun updateAvatarBitmap(model_part: ChatViewViewModel, final1: Bitmap?, final2: Bitmap?) {
        val context = model_part.context

        var avatarBitmap = final1 ?: if (model_part.roomData.displayName.isBlank().not()) {
            AvatarUtils.createInitialsDrawable(model_part.roomData.displayName!!, null).toBitmap(120, 120)
        } else null

        if (avatarBitmap == null) {
            avatarBitmap = if (model_part.roomData.name.isBlank().not()) {
                AvatarUtils.createInitialsDrawable(model_part.roomData.name!!, null).toBitmap(120, 120)
            } else null
        }

        if (avatarBitmap == null) {
            avatarBitmap = if (model_part.roomData.isDirect && model_part.roomData.contactInfo?.let { it.getDisplayName().isNullOrBlank().not() } == true) {
                AvatarUtils.createInitialsDrawable(model_part.roomData.contactInfo!!.getDisplayName()!!, null).toBitmap(120, 120)
            } else null
        }

        avatarBitmap = avatarBitmap ?: AvatarUtils.createInitialsDrawable("--", null).toBitmap(120, 120)

        val scaled: BitmapDrawable

        // Without a badge, the main bitmap is rounded to 120 and used as it is. The main bitmap is
        // not copied in this branch.
        if (final2 == null) {
            val extra1 = RoundedImageView.getRoundedBitmap(avatarBitmap, 120)
            scaled = BitmapDrawable(EvrizoApplication.appContext.resources, extra1)
        } else {
            // The badge is rounded and bordered, then scaled from a 120 by 120 source into the
            // destination square from (80, 80) to (120, 120). That is the avatar's bottom-right 40
            // by 40 pixels, drawn with filtering onto a mutable copy of the main bitmap.
            val extra2 = AppUtils.makeRoundedBitmap(RoundedImageView.getRoundedBitmap(final2.copy(Bitmap.Config.ARGB_8888, true), 120), context.getColor(R.color.chat_avatar_border))
            val extra3 = RoundedImageView.getRoundedBitmap(avatarBitmap.copy(Bitmap.Config.ARGB_8888, true), 120)
            val src = Rect(0, 0, 120, 120)
            val dst = Rect(80, 80, 120, 120)

            val opts = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
            val extra = Canvas(extra3)

            val paints = Paint().apply { isFilterBitmap = true }
            extra.drawBitmap(extra2, src, dst, paints)

            scaled = BitmapDrawable(EvrizoApplication.appContext.resources, extra3)
        }

        // The subtitle is refreshed before the avatar, in two separate state updates.
        model_part.updateSubtitle()
        model_part.appBarState.update { it.copy(avatar = scaled) }
    }

    /**
     * For a non-null summary, first runs the two-argument fetchMemberList overload for it, then
     * refreshes the app bar. Both steps run in one coroutine, in that order.
     */
    fun fetchMemberList(room: RoomSummary?) {
        scope().launch {
            room?.let { fetchMemberList(it, true) }
            fetchMemberListSuspend(room, true)
        }
    }

    /**
     * Refreshes the app bar that is built from the room's member list.
     */
    private suspend fun fetchMemberListSuspend(room: RoomSummary?, refreshUi: Boolean) {
        if (refreshUi) {
            updateAppBar()
        }
    }

    private fun scope() = this.viewModelScope

    /**
     * Falls back from the participant's non-blank display name to the room's non-blank display
     * name, and then to the room name.
     */
    fun participantName(contacts: Participant): String? {
        return contacts.displayName?.takeIf { it.isBlank().not() } ?: roomData.displayName.takeIf { it.isBlank().not() } ?: roomData.name
    }

    /**
     * For a direct room, adds "last seen" with a formatted time when lastActive is non-empty and
     * not "never". Otherwise it gives the presence text alone, or an empty string without a
     * contact. For a group room it gives the plural string for the number of active participants.
     * For example, 3 active members selects the quantity form for 3 and inserts 3, and no active
     * members gives an empty string.
     */
    fun buildSubtitle(): String {
        if (this.roomData.isDirect) {
            val contactInfo = this.roomData.contactInfo
            val lastActive = contactInfo?.presence?.activity?.lastActive
            return when {
                contactInfo != null && !lastActive.isNullOrEmpty() && lastActive != "never" -> {
                    val date = AppUtils.parseUtcTimestamp(lastActive)
                    val scriptTime = AppUtils.formatDateOrTime(date, EvrizoApplication.appContext)
                    "${ChatUtil.getPresenceText(contactInfo)} ${EvrizoApplication.appContext.applicationContext.getString(R.string.chat_last_seen)} $scriptTime"
                }

                else -> contactInfo?.let { ChatUtil.getPresenceText(it) } ?: ""
            }
        } else {
            val activeMembers = this.roomData.participants.filter { it.membership.isActive() }
            return when {
                activeMembers.isNotEmpty() -> context.resources.getQuantityString(
                    R.plurals.chat_active_members, activeMembers.size, activeMembers.size,
                )

                else -> ""
            }
        }
    }

    /**
     * Both actions are dropped while the current state is loading. This keeps a pending reaction
     * from being replaced.
     */
    fun onUiEvent(ui: MessageAction) {
        when (ui) {
            is MessageAction.SelectMessage -> {
                if (!messageState.value.isLoading) messageState.value = MessageState.Selected(ui.message, isBottomSheetLoading = false, isShowingOptions = false)
            }
            is MessageAction.DismissMessage -> {
                if (!messageState.value.isLoading) messageState.value = MessageState.Dismissed(ui.message)
            }
        }
    }

    /**
     * Returns `true` if [message] starts a new group among the visible messages of [values]:
     * it is the first visible message, or the visible message before it is a header, is not a
     * received message, or comes from another sender. Messages that are not visible return `false`.
     **/
    fun isFirstInGroup(message: MessageWrapper, values: List<MessageWrapper>): Boolean {
        // Grouping is judged on visible messages only, so hidden rows between two messages from
        // one sender do not split the group. indexOf finds the message by equality.
        val vMessages = values.filter { it.isVisible }
        val vIdx = vMessages.indexOf(message)
        if (vIdx <= -1) return false
        if (vIdx == 0) return true // group start if it's the first visible message
        val vPrev = vMessages.getOrNull(vIdx - 1) ?: return false
        // Header rows always break grouping
        if (headerTypes.contains(vPrev.type)) return true
        // Group breaks when activity type or sender changes
        return !vPrev.isReceivedMessage || vPrev.senderMatrixId != message.senderMatrixId
    }

    /**
     * Group rooms use the room avatar URI if there is one. Without one, they use the first two
     * active participants, or the generic room drawable when there are fewer than two. Direct
     * rooms fetch the contact again, choose a presence badge and lay it over the contact's avatar.
     * Every path ends by scheduling one delayed subtitle refresh.
     */
    fun loadDisplayImageAndPresence() {
        scope().launch {
            if (!roomData.isDirect) {
                val avatarUri = roomData.avatarUri
                if (
                    avatarUri != null && avatarUri.scheme!!.let { it == "file" || it == "content" }
                ) {
                    withContext(Dispatchers.IO) {
                        loadDisplayImage()
                    }
                } else if (roomData.avatarUri != null) {
                    val avatarBitmap = roomData.avatarUri?.let { ChatUtil.loadBitmap(it.toString(), true) }
                    updateAvatarBitmap(this@ChatViewViewModel, avatarBitmap, null)
                } else {
                    val otherMembers = roomData.participants.filter { it.membership.isActive() }

                    when {
                        // Needs at least two active participants. With exactly one or none, the
                        // room drawable is used instead.
                        otherMembers.size > 1 -> {
                            val pair = otherMembers.take(2)
                            fetchGroupAvatarBitmaps(this@ChatViewViewModel, pair[0], pair[1])
                        }

                        else -> {
                            updateAvatarBitmap(this@ChatViewViewModel, AvatarUtils.getBitmap(context, R.drawable.ic_room_avatar), null)
                        }
                    }
                }
            } else {
                val contact = roomData.contactInfo
                if (contact == null) {
                    // With no contact and no bitmaps, updateAvatarBitmap falls back to initials
                    // built from the room names.
                    updateAvatarBitmap(this@ChatViewViewModel, null, null)
                } else {
                    val wrapper = roomData
                    val contactId = wrapper.contactInfo!!.id!!
                    // fetch updated contact
                    val contactInfoResult = serviceRepository.getContact(contactId, true)
                    // Runs before the new contact is stored, so it still shows the old presence.
                    // updateAvatarBitmap refreshes the subtitle again afterwards.
                    updateSubtitle()
                    // update room data
                    wrapper.contactInfo = contactInfoResult
                    val contactInfo = roomData.contactInfo!!
                    val presence = contactInfo.presence
                    // The cases are checked in order. No presence gives no badge, a contact in a
                    // call always gets the in-call badge, a null or "NONE" status gives no badge,
                    // and otherwise availability picks one of two badges. A value of 0 means no
                    // badge bitmap.
                    val myNumberRes = when {
                        presence == null -> 0
                        contactInfo.incall -> R.drawable.chat_badge_in_call
                        presence.status == null || presence.status == "NONE" -> 0
                        presence.isAvailable -> R.drawable.chat_badge_available
                        else -> R.drawable.chat_badge_unavailable
                    }
                    val avatarBitmap = if (myNumberRes != 0) {
                        val cc: Drawable = UiUtils.getDrawable(context, myNumberRes)!!
                        cc.toBitmap()
                    } else {
                        null
                    }

                    // Awaited immediately, so this runs in sequence within the same coroutine.
                    val finalBitmap = async {
                        roomData.avatarUri?.let { ChatUtil.loadBitmap(it.toString(), true) }
                    }.await()

                    updateAvatarBitmap(this@ChatViewViewModel, finalBitmap, avatarBitmap)
                }
            }

            // Cancelling first keeps a single pending refresh when this method runs again before
            // the previous delay ends.
            avatarJob?.cancel()
            avatarJob = scope().launch {
                scheduleAvatarAndPresenceUpdate()
            }
        }
    }

    // Refreshes the presence subtitle after the update interval.
    private suspend fun scheduleAvatarAndPresenceUpdate() {
        delay(updateIntervalMillis)
        lastUpdateTime = System.currentTimeMillis()
        updateSubtitle()
    }

    /**
     * Shows loading for the duration of the repository search and then publishes whether the event
     * was found.
     */
    fun loadMessageToSpecificEvent(eventId: String) {
        scope().launch {
            loadingFlag.update { true }
            val result = repository.loadTimelineToEvent(eventId)
            AppLogger.log(3, TAG, "event found or not $result")
            eventFoundFlow.update { result }
            loadingFlag.update { false }
        }
    }

    /**
     * Does nothing for an empty list or an oldest message without an event id. Marking happens only
     * when the oldest shown message is already read and the newest timeline event is not, or the
     * timeline is empty.
     */
    fun markAllMessageEventsAsRead() {
        // Reads the model's own copy of the messages and takes the first element of that list.
        val readMessages = messages.value
        if (!readMessages.isNullOrEmpty()) {
            val lastEvent = readMessages.firstOrNull()
            val eventId = lastEvent?.timelineEvent?.eventId
            if (eventId != null) {
                if (repository.room?.readService()?.isEventRead(eventId) == true) {
                    if (repository.timelineEvents.isNotEmpty()) {
                        val firstNewReadEventId = repository.timelineEvents.last().eventId
                        if (repository.room?.readService()?.isEventRead(firstNewReadEventId) == true) {
                            return
                        }
                    }
                    // The marking itself runs in a coroutine, so this method returns before the
                    // repository call finishes.
                    scope().launch {
                        AppLogger.log(3, TAG, "markAllMessageEventsAsRead")
                        repository.markAllAsRead()
                    }
                }
            }
        }
    }

    /**
     * Releases what init set up: it disposes the timeline, unregisters the repository from the
     * session config listeners, removes the three forever observers and cancels the avatar
     * refresh.
     */
    override fun onCleared() {
        super.onCleared()
        repository.timeline?.let {
            it.removeAllListeners()
            it.dispose()
        }
        AppLogger.log(3, "ChatViewRepositoryImpl", "removing session Config listener")
        AppLogger.log(3, "MatrixConfigManager", "removing session config listener")
        // Compares with ==, so it removes every entry equal to this repository.
        MatrixConfigManager.sessionConfigListeners.removeIf { it == repository }
        repository.messages.removeObserver(messagesObserver)
        repository.liveRoomSummary()?.removeObserver(summaryObserver)
        repository.liveRoomSummary()?.removeObserver(memberListObserver)
        avatarJob?.cancel()
        AppLogger.log(3, TAG, "clearing roomId ${repository.roomId}")
        // Reverses the assignment made in init.
        ChatState.activeRoomId = ""
    }

    /**
     * NonCancellable keeps the mark running to the end once it has started, even if viewModelScope
     * is cancelled partway through.
     */
    fun markEventAsRead(eventId: String) {
        scope().launch {
            withContext(NonCancellable) {
                markEventAsReadAction(eventId)
            }
        }
    }

    fun markReadMarker(eventId: String) {
        scope().launch {
            repository.setReadMarker(eventId)
        }
    }

    /**
     * Requires the state to be Selected, or the cast throws. It first closes the options, then
     * ignores taps within 1000 ms of the last recorded click. For example, a tap at 5000 ms after
     * one at 4200 ms is dropped because the gap is 800. UiUtils.lastClickTime is shared state, so
     * taps elsewhere also count.
     */
    fun onReactionOptionSelected(reaction: ReactionOption, message: MessageWrapper) {
        val oldState = messageState.value as MessageState.Selected
        messageState.value = oldState.copy(isBottomSheetLoading = false, isShowingOptions = false)
        val now = SystemClock.elapsedRealtime()
        if (now - UiUtils.lastClickTime < 1000) {
            return
        }
        UiUtils.lastClickTime = now
        scope().launch {
            // Casts again inside the coroutine, so the state must still be Selected when it
            // starts.
            val currentState = messageState.value as MessageState.Selected
            messageState.value = currentState.copy(isBottomSheetLoading = true)
            message.reactionOptions.size
            // Removes a different reaction of the user's before toggling the chosen one, so the
            // user ends with at most this one of the previously held reactions.
            clearReactions(this@ChatViewViewModel, reaction, message)
            // Now select the selected reaction option
            selectReaction(this@ChatViewViewModel, reaction, message)
            // Returns to Idle after the reaction calls have been made, which clears the bottom
            // sheet's loading flag.
            messageState.value = MessageState.Idle
        }
    }

    /**
     * When a message is selected, emits Dismissed and then ActionSelected. StateFlow keeps only
     * the latest value, so a collector that has not run in between sees only ActionSelected.
     */
    fun onMessageAction(message: MessageWrapper, action: MessageState.MessageActionType) {
        val oldState = messageState.value.takeIf { it is MessageState.Selected }
        if (oldState != null) {
            messageState.value = MessageState.Dismissed(message)
        }
        messageState.value = MessageState.ActionSelected(message, action)
    }

    /**
     * Acts only when the room summary reports no unread messages and the list is not empty. It
     * writes the filtered list back to the repository's LiveData, which must happen on the main
     * thread. The change then reaches this model's messages through messagesObserver.
     */
    fun removeNewMessagesHeader() {

        val liveMessages = repository.messages
        val timeline = repository.room
        val roomSummary = timeline?.roomSummary()
        if (roomSummary?.hasUnreadMessages == false && liveMessages.value?.isNotEmpty() == true) {
            // Copies the summary's hasNewMessages into the repository. A missing room or summary
            // gives false.
            repository.hasNewMessages = repository.room?.let {
                it.roomSummary()?.hasNewMessages
            } == true
            liveMessages.value = liveMessages.value?.filter { it.type != MessageWrapper.MessageType.HEADER_NEW_MESSAGES }
        }
    }

    /**
     * Always removes, whether or not the user had added this key. Messages without an event id are
     * ignored.
     */
    fun removeReaction(reaction: ReactionOption, message: MessageWrapper) {
        scope().launch {
            val eventId = message.timelineEvent?.eventId
            if (eventId != null) {
                sendReactionAndWait(eventId, reaction.key)
            }
        }
    }

    /**
     * Works only while a message is selected, and otherwise does nothing. Unlike selectReaction,
     * it always adds the key instead of toggling it.
     */
    fun selectCustomReaction(reaction: ReactionOption) {
        scope().launch {
            val currentState = messageState.value as? MessageState.Selected
            val message = currentState?.message ?: return@launch
            clearReactions(this@ChatViewViewModel, reaction, message)
            val eventId = message.timelineEvent?.eventId
            if (eventId != null) {
                sendReaction(eventId, reaction.key)
            }
            messageState.value = MessageState.Idle
        }
    }

    /**
     * Looks up the room from the global session on each call, so a null session or unknown room id
     * passes a null room to addReaction.
     */
    fun sendReaction(eventId: String, content: String) {
        val session = MatrixConfigManager.session
        val timeline = session?.roomService()?.getRoom(roomData.roomId)
        reactionSender.addReaction(timeline, eventId, content)
    }

    /**
     * Despite its name, this calls reactionSender.removeReaction.
     */
    suspend fun sendReactionAndWait(eventId: String, content: String) {
        val session = MatrixConfigManager.session
        val timeline = session?.roomService()?.getRoom(roomData.roomId)
        reactionSender.removeReaction(timeline, eventId, content)
    }

    /**
     * Rebuilds every field except the avatar. The subtitle comes straight from buildSubtitle, so
     * subtitleOverride is not applied here, unlike in updateSubtitle.
     */
    fun updateAppBar() {
        scope().launch {
            appBarState.update {
                it.copy(
                    title = ChatUtil.getRoomTitle(
                        roomData.displayName,
                        roomData.isDirect,
                        roomData.contactInfo,
                        roomData.participants,
                        roomData.roomId,
                    ),
                    subtitle = buildSubtitle(),
                    showCall = roomData.contactInfo?.preferredNumber?.isNotEmpty() == true && roomData.isDirect,
                    showVideo = !roomData.isDirect && roomData.membership == Membership.JOIN,
                )
            }
        }
    }

    /**
     * A non-empty subtitleOverride takes the place of the computed subtitle.
     */
    fun updateSubtitle() {
        val subtitle = subtitleOverride.takeIf { it.isNotEmpty() } ?: buildSubtitle()
        appBarState.update { it.copy(subtitle = subtitle) }
    }

    /** The room this view holds open. */
    val room: RoomDataWrapper get() = roomData

    /** A group room the user is still a member of. */
    fun isGroupAvailable(): Boolean = !roomData.isDirect && repository.room?.roomSummary()?.membership == Membership.JOIN

    /** The timeline list's scroll state, which a send scrolls to the newest message. */
    val listState = LazyListState()

    /** The message the input replies to: the reply target a send reads. */
    val replyMessage: StateFlow<MessageWrapper?> get() = selectedEvent

    /** The message the input edits. */
    val editMessage = MutableStateFlow<MessageWrapper?>(null)

    /**
     * Clears the reply target that replyMessage exposes to the input.
     */
    fun cancelReply() {
        selectedEvent.value = null
    }

    /**
     * Clears the message the input is editing.
     */
    fun cancelEdit() {
        editMessage.value = null
    }

    /** Brings the timeline to the message with this event id. */
    fun scrollToMessage(messageId: String) = loadMessageToSpecificEvent(messageId)

    /** Sends the input's text: a reply to [reply], else an edit of [edit], else a new message. */
    fun sendMessage(text: String, reply: MessageWrapper?, edit: MessageWrapper?) {
        // The composition's dispatcher carries the frame clock the list's scroll animation needs.
        ChatInputSubmitHandler(this, viewModelScope + AndroidUiDispatcher.CurrentThread, listState)(text, reply != null, edit != null, edit)
        // The edit target is cleared right after the handler is invoked. The reply target in
        // selectedEvent is left unchanged here.
        editMessage.value = null
    }

    /** The app bar the screen's top bar shows: the room's title, subtitle and avatar. */
    val appBar: StateFlow<AppBarState> get() = appBarState

    /** Sends a picked image (the chat input's attachment) to the room. */
    fun sendMedia(uri: android.net.Uri) {
        // Sends the picked media to the repository's current room and then refreshes the
        // repository, both in one coroutine, in that order.
        scope().launch {
            com.evrizo.mobile.android.chat.util.MediaUtil.sendMedia(context, repository.room, uri)
            repository.refresh()
        }
    }

    /**
     * A functional factory whose one abstract method takes the room data and chat arguments, so
     * the caller supplies them per screen. The other constructor arguments come from the
     * implementation.
     */
    fun interface Factory : ViewModelProvider.Factory {
        fun create(roomData: RoomDataWrapper, params: ChatArgs): ChatViewViewModel
    }
}
