/*
 * Helpers for the chat screens that work on the Matrix session held by MatrixConfigManager: they
 * load authorised images, build chat user ids, format dates and presence text, and derive room
 * titles, message previews and send states. getRoomTitle passes its arguments to
 * getRoomDisplayName and falls back to the room id when the result is blank. getTimelineEvent
 * first looks up an event locally and only then opens a temporary timeline through
 * loadTimelineEvent. The config singletons MobileConfig and UserConfigManager are created on first
 * use wherever they are read.
 */
package com.evrizo.mobile.android.chat.util

import android.text.Html
import coil3.Extras
import coil3.Image
import coil3.SingletonImageLoader
import coil3.toBitmap
import android.graphics.Bitmap
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import coil3.request.allowHardware
import com.evrizo.mobile.android.ApiUrls
import com.evrizo.mobile.android.IllegalActivityIdException
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.RelativeDateFormatter
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.UserConfigManager
import com.evrizo.mobile.android.chat.MatrixConfigManager
import com.evrizo.mobile.android.chat.data.MessageStatus
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.getTimelineEvent
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.api.session.room.timeline.getLastMessageContent
import org.gallarel.android.sdk.api.session.room.timeline.getTextEditableContent
import org.gallarel.android.sdk.api.session.room.timeline.isEdition
import org.gallarel.android.sdk.api.session.room.timeline.isReply
import org.gallarel.android.sdk.api.util.ContentUtils
import unnamed.Participant
import unnamed.RoomMember
import unnamed.getStringResource

object ChatUtil {

    /**
     * Suspends until Coil's target callback fires, resuming with the image on success or null on
     * error. Internal chat file URLs send the session's access token as a Bearer header, while
     * other URLs use ApiUrls' header.
     */
    suspend fun loadImage(url: String, isChatInternalFileUrl: Boolean): Image? =
        suspendCancellableCoroutine { continuation ->
            val authorization =
                if (isChatInternalFileUrl) "Bearer ${MatrixConfigManager.session?.sessionParams?.credentials?.accessToken?.let { it }}"
                else ApiUrls.getAuthorizationHeader()
            val request = ImageRequest.Builder(EvrizoApplication.appContext)
                .httpHeaders(NetworkHeaders.Builder().set("Authorization", authorization).build())
                .data(url)
                .target(onError = { continuation.resume(null) }) { drawable ->
                    continuation.resume(drawable)
                }
                .apply { extras[Extras.Key.allowHardware] = false }
                .build()

            SingletonImageLoader.get(EvrizoApplication.appContext).enqueue(request)
        }

    /** The loaded image as a bitmap (see loadImage). */
    suspend fun loadBitmap(url: String, isChatInternalFileUrl: Boolean): Bitmap? =
        loadImage(url, isChatInternalFileUrl)?.toBitmap()

    /**
     * The chat view's title: a direct room with a known contact shows the contact's name, other
     * rooms their name or one made from their members (getRoomDisplayName); the room id when
     * nothing else is known.
     */
    fun getRoomTitle(displayName: String, isDirect: Boolean, contactInfo: ContactDTO?, participants: List<Participant>, roomId: String): String =
        getRoomDisplayName(
            displayName,
            isDirect && contactInfo != null,
            contactInfo,
            participants.map { RoomMember(it.userId, it.displayName, it.membership) },
            MatrixConfigManager.session?.myUserId ?: ""
        ).ifBlank { roomId }

    /**
     * Returns null when no ChatServerFederationId is configured. Otherwise the local part is the
     * lowercase hex SHA-1 of "f:<federation id>:<connectUserId>", always 40 characters, and the
     * result takes the form "@<hex>:<MatrixHomeServer>".
     */
    fun getMatrixUserId(connectUserId: String): String? {
        if (MobileConfig.instance == null)
            MobileConfig.instance = MobileConfig()
        val suffix = MobileConfig.instance!!.getString(MobileConfig.Keys.ChatServerFederationId, "").run {
            if (length > 0)
                MessageDigest.getInstance("SHA-1")
                    .digest( "f:$this:$connectUserId".toByteArray())
                    .joinToString("") { "%02x".format(it)
                }
            else
                ""
        }
        return if (suffix.isNotEmpty()) {
            if (MobileConfig.instance == null)
                MobileConfig.instance = MobileConfig()
            "@$suffix:${MobileConfig.instance!!.getString(MobileConfig.Keys.MatrixHomeServer, "")}"
        } else
            null
    }

    /**
     * Both dates are read in the default Calendar's time zone. "Same day" means equal era, year
     * and day of year, so 23:59 yesterday and 00:01 today count as different days.
     */
    fun formatMessageDate(date: Date?, showTime: Boolean): String {
        val now = Calendar.getInstance().time
        if (date == null || now == null)
            throw IllegalArgumentException("Dates must not be null")

        val calendarRefToUsId = Calendar.getInstance().apply { time = date }
        val calendarNow = Calendar.getInstance().apply { time = now }
        return if (
            calendarRefToUsId[Calendar.ERA] == calendarNow[Calendar.ERA] &&
            calendarRefToUsId[Calendar.YEAR] == calendarNow[Calendar.YEAR] &&
            calendarRefToUsId[Calendar.DAY_OF_YEAR] == calendarNow[Calendar.DAY_OF_YEAR])
            // For today's messages, showTime selects a clock time from the TIME template;
            // otherwise the fixed "today" string is used.
            if (showTime) {
                SimpleDateFormat(
                    DateFormatter.Template.TIME.get(),
                    Locale.getDefault()
                ).format(date)
            } else {
                R.string.chat_room_list_item_date_today.getStringResource()
            }
        else {
            // Any other day, past or future, is handed to RelativeDateFormatter.
            RelativeDateFormatter.formatRelativeDate(date, false, true)
        }

    }

    /**
     * Returns "" when the contact has no presence activity, or when UserConfigManager rejects the
     * activity id with IllegalActivityIdException or has no display name for it.
     */
    fun getPresenceText(contact: ContactDTO): String {
        // Retrieve the contact's presence state:
        val activity = contact.presence?.activity
        // Return the text of the user's activity state:
        return (if (activity != null) {
            try {
                if (UserConfigManager.instance == null)
                    UserConfigManager.instance = UserConfigManager()
                UserConfigManager.instance!!.getActivity(activity.id)?.displayName
            } catch (e: IllegalActivityIdException) {
                null
            }
        } else
            null) ?: ""
    }

    /**
     * A null event or an event without message content gives "". For image, video, file and text
     * messages, a reply is reduced to its own text by stripping the quoted HTML and converting the
     * rest to plain text, and a null body becomes "". Other message types return the body as is,
     * which may be null.
     */
    fun getMessagePreview(timelineEvent: TimelineEvent?): String? =
        if (timelineEvent == null)
            ""
        else timelineEvent.run {
            val messageContent = getLastMessageContent()
            if (messageContent == null)
                ""
            else when (messageContent.msgType) {
                MessageType.MSGTYPE_IMAGE,
                MessageType.MSGTYPE_VIDEO,
                MessageType.MSGTYPE_FILE,
                MessageType.MSGTYPE_TEXT ->
                    (if (isReply())
                        Html.fromHtml(
                            ContentUtils.extractUsefulTextFromHtmlReply(getTextEditableContent(true)),
                            Html.FROM_HTML_MODE_LEGACY
                        ).toString()
                    else
                        getLastMessageContent()?.body) ?: ""
                else ->
                    getLastMessageContent()?.body
            }
        }

    /**
     * The checks run in order, so a state reported as sent wins over sending or failed. A null
     * event or send state, or any unmatched state, counts as PENDING.
     */
    fun getMessageStatus(timelineEvent: TimelineEvent?) = when {
        timelineEvent?.root?.sendState?.isSent() == true ->
            MessageStatus.DELIVERED
        timelineEvent?.root?.sendState?.isSending() == true ||
        timelineEvent?.root?.sendState?.isInProgress() == true ->
            MessageStatus.PENDING
        timelineEvent?.root?.sendState?.hasFailed() == true ->
            MessageStatus.ERROR
        else -> MessageStatus.PENDING
    }

    /**
     * Two modes are chosen by displayNameWillBeCached. In cached mode the result comes from the
     * contact, then from the first member's preferredName, then from its fallbackName, and finally
     * from the Matrix name. In uncached mode the result comes from the Matrix name or is built
     * from the members.
     */
    fun getRoomDisplayName(
        matrixRoomDisplayName: String,
        displayNameWillBeCached: Boolean,
        cachedDto: ContactDTO?,
        eternalMembers: List<RoomMember>?,
        currentUserMatrixUserId: String
    ) : String {
        if (displayNameWillBeCached) {
            // In cached mode the result never depends on currentUserMatrixUserId.
            val calculatedOneDotDisplayName = cachedDto?.getDisplayName()
            return (if (cachedDto != null && calculatedOneDotDisplayName != null)
                calculatedOneDotDisplayName
            else {
                val dn = eternalMembers?.getOrNull(0)?.preferredName
                (if (eternalMembers != null && dn != null) dn
                else eternalMembers?.getOrNull(0)?.fallbackName)
            }) ?: matrixRoomDisplayName
        }

        // A non-blank room name is used as it is:
        if (matrixRoomDisplayName.trim().isNotEmpty())
            return matrixRoomDisplayName

        // The room name is empty. Calculate it locally from the room members.
        val context = EvrizoApplication.appContext

        // A null member list gives " ". getRoomTitle treats that as blank and shows the room id
        // instead.
        return (eternalMembers?.let { members ->
            val activeMembers = members.filter { it.membership.isActive() }
                .sortedBy { it.userId == currentUserMatrixUserId }.toMutableList()
            if (activeMembers.size > 1) {
                when (activeMembers.size) {
                    0, 1 -> ""
                    // With two active members, the first one is the other person. For example,
                    // with [Ann, me] the room is named after Ann.
                    2 -> context.getString(
                        R.string.default_room_naming_evterm_for_single_other_member,
                        activeMembers.first().displayName
                    )
                    else -> context.getString(
                        R.string.default_room_naming_evterm_for_multiple_other_members,
                        activeMembers.first().displayName,
                        activeMembers[1].displayName,
                        activeMembers.size - 2
                    )
                }
            } else {
                // When at most one member is active, the room is named after the last member in
                // list order who has left, or "" if nobody has left.
                val leftMembers = members.filter { it.membership == Membership.LEAVE }
                if (leftMembers.isNotEmpty())
                    EvrizoApplication.appContext.getString(
                        R.string.default_room_naming_evterm_for_two_other_member,
                        leftMembers.last().displayName
                    )
                else
                    ""
            }
        } ?:
        // Without the room members there's nothing more we can do to provide a name:
        " "  // must be non-empty
        )
    }

    /**
     * Returns null for a null or empty id, or when there is no session or room. Otherwise it tries
     * the locally stored event first and then opens a timeline of 5 events around the event,
     * paging by 5 and keeping only message events.
     */
    suspend fun getTimelineEvent(eventId: String?, roomId: String?): TimelineEvent? {
        if (roomId.isNullOrEmpty() || eventId.isNullOrEmpty())
            return null
        val room = MatrixConfigManager.session?.getRoom(roomId) ?: return null
        return room.getTimelineEvent(eventId)
            ?: loadTimelineEvent(room, 5, 5, arrayOf(EventType.MESSAGE), eventId)
    }

    private suspend fun loadTimelineEvent(
        room: Room,
        initialSize: Int,
        paginationSize: Int,
        eventTypes: Array<String>,
        eventId: String?
    ): TimelineEvent? {
        val timeline = room
            .timelineService()
            .createTimeline(eventId, TimelineSettings(initialSize))
        // The timeline must be started before snapshots or pagination. The finally block disposes
        // it on every exit path, including the early returns inside let and cancellation while
        // paginating.
        timeline.start()
        try {
            // Edited events are only accepted when an event id is given:
            val includeReplaceEvents = !eventId.isNullOrEmpty()
            // An event matches when its decrypted type is in eventTypes. Edit events only match
            // when an event id was given.
            fun TimelineEvent.isWanted() =
                root.getClearType() in eventTypes &&
                        (includeReplaceEvents || !isEdition())

            // The initial window is checked first, so a hit here needs no network paging.
            timeline.getSnapshot().firstOrNull { it.isWanted() }?.let { return it }

            // Page backwards until a matching event turns up or nothing is left to load:
            while (true) {
                val loadedEvents = timeline.awaitPaginate(Timeline.Direction.BACKWARDS, paginationSize)
                // An empty page and a timeline with nothing more to load both end the search with
                // null, so the loop stops once history runs out.
                if (loadedEvents.isEmpty())
                    return null
                loadedEvents.firstOrNull { it.isWanted() }?.let { return it }
                if (!timeline.hasMoreToLoad(Timeline.Direction.BACKWARDS))
                    return null
            }
        } finally {
            timeline.dispose()
        }
    }

}
