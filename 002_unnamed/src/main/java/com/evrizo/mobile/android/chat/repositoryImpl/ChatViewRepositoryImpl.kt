/*
 * Serves one open room's chat screen from the SDK. roomId must be set before loadTimeline, which
 * looks up the room, reads its read marker and opens a timeline that reports back to this object.
 * Each timeline update reverses the snapshot into timelineEvents, oldest first, and rebuilds the
 * whole messages list with buildMessages. buildMessages first gathers reactions and edits by the
 * event they point at, then emits one row per shown message or membership notice. Paging back and
 * jumping to an event reuse the same timeline, read-marker calls go to the room's read service,
 * and drafts are kept per room id in a map that all instances share.
 */
package com.evrizo.mobile.android.chat.repositoryImpl

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.chat.data.MessageStatus
import com.evrizo.mobile.android.chat.data.MessageWrapper
import com.evrizo.mobile.android.chat.data.ReactionsMenuModel
import java.util.Date
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.isFileMessage
import org.gallarel.android.sdk.api.session.events.model.isImageMessage
import org.gallarel.android.sdk.api.session.events.model.isVideoMessage
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.timeline.RelationType
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.api.session.room.timeline.getLastMessageContent
import org.gallarel.android.sdk.api.session.room.timeline.isEdition
import org.gallarel.android.sdk.api.session.room.timeline.isReply
import org.gallarel.android.sdk.api.util.ContentUtils
import org.gallarel.android.sdk.api.util.Optional
import unnamed.AppLogger
import unnamed.BottomEmojisModel
import unnamed.OriginalMessageContent
import unnamed.ReactionOption
import unnamed.SessionListener

/**
 * One open room of the chat view over the SDK: its timeline as MessageWrapper rows (oldest first,
 * reactions and edits folded into the messages they point at, a new-messages header after the read
 * marker), paging back, read markers and the draft of the input.
 */
class ChatViewRepositoryImpl(var session: Session?) : SessionListener, Timeline.Listener {
    /**
     * Must be set before setup or loadTimeline; it also keys the draft methods and is copied into
     * each built row.
     */
    var roomId: String = ""
    var room: Room? = null
    /**
     * Replaced on each loadTimeline, which disposes the previous timeline first so only one
     * timeline feeds this object.
     */
    var timeline: Timeline? = null

    /** The timeline's events, oldest first. */
    var timelineEvents: List<TimelineEvent> = emptyList()
    /**
     * Posted from onTimelineUpdated, so it may be set from a background thread and reaches
     * observers on the main thread.
     */
    val messages = MutableLiveData<List<MessageWrapper>>()
    /**
     * Read from the room summary in setup and moved by the read-marker methods; buildMessages puts
     * the new-messages header right after the row of this event.
     */
    var readMarkerId: String? = null
    /**
     * When false, no new-messages header is built; markAllAsRead and clear reset it, and setup
     * reads it again.
     */
    var hasNewMessages = false

    /**
     * The room's notification count, refreshed on each timeline update.
     */
    private val unreadSource = MutableLiveData(0)
    val liveUnread: LiveData<Int> = unreadSource

    /** Finds the room in the session and reads its read marker. */
    fun setup() {
        // Runs again on each loadTimeline and on a new session, so the marker and new-message flag
        // follow the room summary at that moment; with no room, they become null and false.
        room = session?.roomService()?.getRoom(roomId)
        val summary = room?.roomSummary()
        readMarkerId = summary?.readMarkerId
        hasNewMessages = summary?.hasNewMessages == true
    }

    fun loadTimeline() {
        setup()
        val room = room ?: return
        // Disposing the old timeline first keeps two timelines from both calling
        // onTimelineUpdated.
        this.timeline?.dispose()
        val timeline = room.timelineService().createTimeline(null, TimelineSettings(PAGE_SIZE))
        this.timeline = timeline
        timeline.addListener(this)
        timeline.start()
        // Builds rows from the snapshot right after start, so messages is filled even before the
        // first listener callback.
        onTimelineUpdated(timeline.getSnapshot())
    }

    /** Pages back one page; false when the room's start is reached. */
    suspend fun loadPrevious(): Boolean {
        val timeline = timeline ?: return false
        // Ends when the timeline reports nothing more backwards, which is also what ends
        // loadTimelineToEvent's loop.
        if (!timeline.hasMoreToLoad(Timeline.Direction.BACKWARDS)) return false
        // Waits for the page before rebuilding, so the new rows are in timelineEvents when this
        // returns.
        timeline.awaitPaginate(Timeline.Direction.BACKWARDS, PAGE_SIZE)
        onTimelineUpdated(timeline.getSnapshot())
        return true
    }

    /** Pages back until the event is in the timeline; false when the room's start comes first. */
    suspend fun loadTimelineToEvent(eventId: String): Boolean {
        // Each pass loads one more page of 30 events. An event id that never appears ends the loop
        // only at the room's start, so the loop can page through the whole history.
        while (timelineEvents.none { it.eventId == eventId }) {
            if (!loadPrevious()) return false
        }
        return true
    }

    /** The room's summary as it changes, also for a room the session doesn't know yet (a group just created). */
    fun liveRoomSummary(): LiveData<Optional<RoomSummary>>? = session?.roomService()
        ?.getRoomSummariesLive(RoomSummaryQueryParams(Membership.values().toList(), roomId = roomId))?.map { Optional.from(it.firstOrNull()) }

    override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
        // The snapshot arrives newest first and is reversed; for example, [e3, e2, e1] becomes
        // [e1, e2, e3], so the last element is the newest event.
        timelineEvents = snapshot.reversed()
        unreadSource.postValue(room?.roomSummary()?.notificationCount ?: 0)
        messages.postValue(buildMessages(timelineEvents))
    }

    /** Builds the rows again from the timeline, after a send. */
    fun refresh() {
        timeline?.let { onTimelineUpdated(it.getSnapshot()) }
    }

    private fun buildMessages(events: List<TimelineEvent>): List<MessageWrapper> {
        val myUserId = session?.myUserId ?: ""
        val reactions = HashMap<String, MutableList<TimelineEvent>>()
        val edits = HashMap<String, TimelineEvent>()
        for (event in events) {
            // The first pass only indexes relations. Events without an m.relates_to map or a
            // target event_id are skipped, a reaction counts only with the annotation relation
            // type, and a later edit overwrites an earlier one, so the newest edit wins.
            val relation = event.root.getClearContent()?.get("m.relates_to") as? Map<*, *> ?: continue
            val target = relation["event_id"] as? String ?: continue
            when {
                event.root.getClearType() == EventType.REACTION && relation["rel_type"] == RelationType.ANNOTATION ->
                    reactions.getOrPut(target) { ArrayList() }.add(event)
                event.isEdition() -> edits[target] = event
            }
        }
        val rows = ArrayList<MessageWrapper>()
        for (event in events) {
            val root = event.root
            val type = when (root.getClearType()) {
                EventType.MESSAGE -> when {
                    // Edits and redacted messages get no row of their own; an edit shows through
                    // the message it changes.
                    event.isEdition() || root.isRedacted() -> continue
                    // Media is tested before reply, so a media message that is also a reply counts
                    // as media.
                    root.isImageMessage() || root.isVideoMessage() || root.isFileMessage() -> MessageWrapper.MessageType.MEDIA_MESSAGE
                    event.isReply() -> MessageWrapper.MessageType.REPLY_MESSAGE
                    else -> MessageWrapper.MessageType.MESSAGE
                }
                EventType.STATE_ROOM_CREATE -> MessageWrapper.MessageType.CREATED
                // A join or invite whose previous membership was the same, such as a display name
                // change, is skipped. A leave counts as left when the state key equals the sender
                // and as removed otherwise; for example, sender @a with state key @b gives
                // removed. Other memberships and event types get no row.
                EventType.STATE_ROOM_MEMBER -> when (root.getClearContent()?.get("membership")) {
                    "join", "invite" -> if (root.unsignedData?.prevContent?.get("membership") == root.getClearContent()?.get("membership")) continue
                                        else MessageWrapper.MessageType.HEADER_MEMBER_ADDED
                    "leave" -> if (root.stateKey == root.senderId) MessageWrapper.MessageType.HEADER_MEMBER_LEFT
                               else MessageWrapper.MessageType.HEADER_MEMBER_REMOVED
                    else -> continue
                }
                else -> continue
            }
            val edit = edits[event.eventId]
            // The newest edit's content replaces the text; events without a body, such as
            // membership notices, get their text from notice.
            val body = (edit ?: event).getLastMessageContent()?.body ?: notice(event, type)
            // A reply: the message it answers (when loaded) and its own text without the fallback quote
            val repliedId = ((root.getClearContent()?.get("m.relates_to") as? Map<*, *>)?.get("m.in_reply_to") as? Map<*, *>)?.get("event_id")
            // Only a reply row looks for its target, and only among loaded events, so a reply to
            // an event not yet paged in has no original content.
            val replied = events.firstOrNull { type == MessageWrapper.MessageType.REPLY_MESSAGE && it.eventId == repliedId }
            // Redacted reactions are dropped, and the rest are grouped by key. For example, two
            // thumbs-up from others and one from the user give one option with count 3, marked as
            // the user's. The cast relies on the first pass, which indexed only reactions that
            // have a relation map.
            val options = reactions[event.eventId].orEmpty()
                .filter { !it.root.isRedacted() }
                .groupBy { (it.root.getClearContent()?.get("m.relates_to") as Map<*, *>)["key"] as? String ?: "" }
                .map { (key, given) -> ReactionOption(key, given.size, given.any { it.root.senderId == myUserId }) }
            val sendState = root.sendState
            rows.add(
                MessageWrapper(
                    roomId = roomId,
                    messageId = event.eventId,
                    type = type,
                    messageContent = if (type == MessageWrapper.MessageType.REPLY_MESSAGE) ContentUtils.extractUsefulTextFromReply(body) else body,
                    isReceivedMessage = root.senderId != myUserId,
                    timeStamp = Date(root.originServerTs ?: 0L),
                    senderName = event.senderInfo.disambiguatedDisplayName,
                    senderMatrixId = event.senderInfo.userId,
                    timelineEvent = event,
                    readReceipt = event.readReceipts,
                    showDeliveryStatus = root.senderId == myUserId,
                    messageStatus = when {
                        // A failed send shows as an error; anything neither failed nor still
                        // sending shows as delivered.
                        sendState.hasFailed() -> MessageStatus.ERROR
                        sendState.isSending() -> MessageStatus.PENDING
                        else -> MessageStatus.DELIVERED
                    },
                    originalMessageContent = replied?.let {
                        OriginalMessageContent(it.getLastMessageContent()?.body ?: "", it.eventId, it.senderInfo.userId, it.senderInfo.disambiguatedDisplayName, null)
                    },
                    reactionsMenuModel = ReactionsMenuModel(options),
                    bottomEmojisModel = BottomEmojisModel(options),
                    hasBeenEdited = edit != null
                )
            )
            // The header goes after the read-marker event only when newer events follow it; a
            // marker on the last event adds no header.
            if (hasNewMessages && event.eventId == readMarkerId && event != events.last()) {
                rows.add(
                    MessageWrapper(
                        roomId, "", MessageWrapper.MessageType.HEADER_NEW_MESSAGES, "", false, Date(root.originServerTs ?: 0L), "", "",
                        null, emptyList(), false, MessageStatus.DELIVERED, reactionsMenuModel = ReactionsMenuModel(), bottomEmojisModel = null
                    )
                )
            }
        }
        return rows
    }

    /** A notice's text: who created the room, or whose membership changed (by display name). */
    private fun notice(event: TimelineEvent, type: MessageWrapper.MessageType): String {
        val root = event.root
        val member = root.stateKey ?: ""
        // The member's name is taken from the event's new display name, then its previous one,
        // then the room's current member, then the raw state key.
        val name = root.getClearContent()?.get("displayname") as? String ?: root.unsignedData?.prevContent?.get("displayname") as? String
            ?: room?.membershipService()?.getRoomMember(member)?.displayName ?: member
        val context = EvrizoApplication.appContext
        return when (type) {
            // The creator is named by the sender's display name, not by the state key.
            MessageWrapper.MessageType.CREATED -> context.getString(R.string.chat_notice_created, event.senderInfo.disambiguatedDisplayName)
            // An invite and a join share HEADER_MEMBER_ADDED and are told apart here by the
            // membership value.
            MessageWrapper.MessageType.HEADER_MEMBER_ADDED -> context.getString(
                if (root.getClearContent()?.get("membership") == "invite") R.string.chat_notice_invited else R.string.chat_notice_joined, name)
            MessageWrapper.MessageType.HEADER_MEMBER_REMOVED -> context.getString(R.string.chat_notice_removed, name)
            MessageWrapper.MessageType.HEADER_MEMBER_LEFT -> context.getString(R.string.chat_notice_left, name)
            else -> ""
        }
    }

    /**
     * The local marker moves only after the room call returns without throwing; with no room, only
     * the local marker changes.
     */
    suspend fun setReadMarker(eventId: String) {
        room?.readService()?.setReadMarker(eventId)
        readMarkerId = eventId
    }

    suspend fun markEventAsRead(eventId: String) = setReadMarker(eventId)

    /** Moves the read marker to the room's latest event. */
    suspend fun markAllAsRead() {
        try {
            room?.readService()?.setReadMarker(null)
        } catch (e: Failure.ServerError) {
            // A room left on another device: the homeserver refuses its read marker
            AppLogger.log(Log.WARN, TAG, "read marker refused in $roomId: $e")
            // On refusal, the local marker and new-message flag are kept as they were.
            return
        }
        // Locally, the marker goes to the newest loaded event, or null when none is loaded; the
        // header disappears at the next rebuild of the rows.
        readMarkerId = timelineEvents.lastOrNull()?.eventId
        hasNewMessages = false
    }

    /** Sends what the room still owes the homeserver: the read marker at the latest event. */
    suspend fun flush() {
        markAllAsRead()
    }

    /** Drops the draft of the room's input. */
    fun resetInput() {
        drafts.remove(roomId)
    }

    fun saveDraft(text: String) {
        // Blank text removes the draft, so getDraft returns null rather than whitespace.
        if (text.isBlank()) drafts.remove(roomId) else drafts[roomId] = text
    }

    fun getDraft(): String? = drafts[roomId]

    /** The view stops: the new-messages header is not kept for the next start. */
    fun clear() {
        hasNewMessages = false
    }

    override fun onSessionStarted(session: Session) {
        this.session = session
        // Only the room and read marker are looked up again; the timeline is not reopened until
        // loadTimeline runs.
        setup()
    }

    override fun onSessionSignedOut() {
        // The timeline is disposed before the references are dropped, so it stops calling back;
        // messages and timelineEvents keep their last values.
        timeline?.dispose()
        timeline = null
        room = null
        session = null
    }

    companion object {
        /**
         * Events per page, for the first load and for each backward page.
         */
        private const val PAGE_SIZE = 30
        private const val TAG = "ChatViewRepositoryImpl"

        /** The drafts of the rooms' inputs, kept between openings of a room. */
        private val drafts = HashMap<String, String>()
    }
}
