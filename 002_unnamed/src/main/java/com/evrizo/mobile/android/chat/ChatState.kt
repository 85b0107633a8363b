package com.evrizo.mobile.android.chat

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.contacts.core.ContactsComponent
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage
import com.evrizo.mobile.android.ui.MainFragmentActivity
import dagger.hilt.android.EntryPointAccessors
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import unnamed.AppLogger
import unnamed.ChatPushMessage

/**
 * What the chat part keeps app-wide: the room on screen, and the pieces of a chat notification
 * (its messaging style, the people in it, the conversation shortcut of its room).
 */
object ChatState {
    @JvmField
    val instance: ChatState = this

    /** The room whose conversation is on screen; "" when none is. */
    @JvmStatic
    var currentRoomId: String = ""

    @JvmStatic
    var activeRoomId: String
        get() = currentRoomId
        set(value) {
            currentRoomId = value
        }

    /** Finds the contact of a chat sender by its chat user id. */
    interface SenderContactRepository {
        suspend fun fetchContactDTO(matrixId: String): ContactDTO?
    }

    @JvmStatic
    var contactRepository: SenderContactRepository? = null

    private val appContext: Context get() = EvrizoApplication.appContext

    /** The room is gone: its notification and its conversation shortcut go too. */
    @JvmStatic
    fun removeRoom(roomId: String) {
        val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(roomId, 123879)
        ShortcutManagerCompat.removeDynamicShortcuts(appContext, listOf(roomId))
        if (currentRoomId == roomId) {
            currentRoomId = ""
        }
    }

    /**
     * The messages already shown for the room (from the existing notification), then the pushed
     * one from its sender; with a reply, the user's own reply instead (an empty one adds nothing).
     */
    fun buildMessagingStyle(
        roomId: String?,
        message: ChatPushMessage,
        sender: ContactDTO?,
        replyText: String?,
        existingNotification: Notification?,
        event: TimelineEvent?
    ): NotificationCompat.MessagingStyle {
        val me = Person.Builder().setName(appContext.getString(com.evrizo.mobile.android.R.string.app_name)).build()
        val style = existingNotification?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) }
            ?: NotificationCompat.MessagingStyle(me)
        val session = MatrixConfigManager.session
        val isDirect = roomId != null && session != null && isDirectRoom(session, roomId)
        style.isGroupConversation = !isDirect
        if (!isDirect && roomId != null) {
            style.conversationTitle = getRoomName(roomId, message, null)
        }
        if (replyText == null) {
            val body = message.contentMessageBody ?: message.contentReaction ?: ""
            val time = event?.root?.originServerTs ?: System.currentTimeMillis()
            style.addMessage(body, time, buildPerson(sender?.id ?: message.sender, message.senderDisplayName))
        } else if (replyText.isNotEmpty()) {
            style.addMessage(replyText, System.currentTimeMillis(), null as Person?)
        }
        return style
    }

    fun hasShortcut(roomId: String): Boolean =
        ShortcutManagerCompat.getDynamicShortcuts(appContext).any { it.id == roomId }

    fun isDirectRoom(session: Session, roomId: String): Boolean =
        session.roomService().getRoomSummary(roomId)?.isDirect == true

    fun buildPerson(contactId: String?, displayName: String?): Person =
        Person.Builder().setKey(contactId).setName(displayName ?: "").build()

    /** The contact with its picture from the back end, or null when it can't be had. */
    suspend fun fetchImage(contactId: String?): ContactInfoWithImage? {
        if (contactId.isNullOrEmpty()) return null
        return try {
            val contacts = EntryPointAccessors.fromApplication(EvrizoApplication.instance, ContactsComponent.ContactsComponentFactory::class.java).create()
            contacts.getContactWithImageById(contactId, true)
        } catch (e: Exception) {
            AppLogger.error("ChatState", "fetchImage $contactId: ${e.message}")
            null
        }
    }

    /**
     * A long-lived conversation shortcut for the room that opens its chat. A shortcut's intent
     * holds only plain extras (a persistable bundle), so it carries the room's id alone.
     */
    fun pushShortcut(context: Context, roomId: String, name: String, person: Person, avatar: Bitmap?, message: ChatPushMessage) {
        val intent = Intent(context, MainFragmentActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra("roomId", roomId)
        }
        val shortcut = ShortcutInfoCompat.Builder(context, roomId)
            .setShortLabel(name.ifEmpty { roomId })
            .setPerson(person)
            .setLongLived(true)
            .setIntent(intent)
            .apply { if (avatar != null) setIcon(IconCompat.createWithBitmap(avatar)) }
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }

    /** The room's name as the session knows it, else as the push names it, else the fallback. */
    fun getRoomName(roomId: String, message: ChatPushMessage?, fallback: String?): String =
        MatrixConfigManager.session?.roomService()?.getRoomSummary(roomId)?.displayName?.takeIf { it.isNotEmpty() }
            ?: message?.roomName?.takeIf { it.isNotEmpty() }
            ?: message?.fallbackRoomName?.takeIf { it.isNotEmpty() }
            ?: fallback
            ?: ""

    fun createRoomPerson(roomId: String, roomName: String): Person =
        Person.Builder().setKey(roomId).setName(roomName).build()
}
