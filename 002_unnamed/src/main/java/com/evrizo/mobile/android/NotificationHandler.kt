/*
 * Builds and posts the app's system notifications through three paths. A type-coded general path
 * covers messages, presence, account, missed-call and voicemail alerts. A per-room chat path adds
 * reply and mark-as-read actions and conversation shortcuts. A call builder returns a Notification
 * for the caller to post. All paths share one NotificationManager, the four channels created when
 * the object is first touched, and the in-memory counters and caches kept in this singleton.
 * addNotification2 and removeNotification2 take the same small type codes and map them to fixed
 * notification ids, so the two must change together.
 */
package com.evrizo.mobile.android

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.SystemClock
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap

import com.evrizo.engine.sdk.Call
import com.evrizo.mobile.android.chat.ChatNotificationReceiver
import com.evrizo.mobile.android.chat.ChatState
import com.evrizo.mobile.android.chat.MatrixConfigManager
import com.evrizo.mobile.android.contacts.core.ContactWithImageObservable
import com.evrizo.mobile.android.contacts.core.ContactsComponent
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.evrizo.mobile.android.ui.MainFragmentActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Vector

import kotlin.math.abs

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

import unnamed.ArgFunction
import unnamed.BackgroundTask
import unnamed.AppLogger
import unnamed.BitmapUtils
import unnamed.CallAvatarObserver
import unnamed.ChatPushMessage
import unnamed.CompatCallAvatarObserver
import dagger.hilt.android.EntryPointAccessors
import unnamed.IntentBuilder
import unnamed.VoipCallsController

/*
 * En este archivo se generan las notificaciones a nivel de sistema.
 * Cada una de las notificaciones contiene un número de identificación el cual se utiliza para su remoción.
 *
 *  - 123888  -> Notificación cuando se recibe un mensaje (IM)
 *  - 123887  -> Notificación de presencia
 *  - 123884  -> Notificación cuando una llamada fue perdida
 *  - 123883  -> Notificación cuando se recibe un buzón de voz
 *  - 123879  -> Notificación cuando se recibe un mensaje de chat.
 */
object NotificationHandler {

    /**
     * Intent extra key that records which path built an intent: the type code given to
     * addNotification2, NOTIFICATION_TYPE_VOIP for calls, or NOTIFICATION_SHOW_CHAT for chats.
     */
    private const val ntype = "ntype"
    /**
     * Fixed ids passed to notify and cancel; posting again under the same id replaces the shown
     * notification instead of adding one. Type 6 uses the literal 123889 in both addNotification2
     * and removeNotification2, so both places must change together.
     * VOIP_INCOMING_CALL_NOTIFICATION_CHANNEL_ID is used as a notification id, not as a channel
     * id.
     */
    private const val MESSAGE_NOTIFICATION_ID = 123888
    private const val PRESENCE_NOTIFICATION_ID = 123887
    private const val LOG_ENTRIES_NOTIFICATION_ID = 123886
    private const val ACCOUNT_INVALIDATE_NOTIFICATION_ID = 123885
    private const val MISSED_CALLS_NOTIFICATION_ID = 123884
    private const val VOICE_MAIL_CALLS_NOTIFICATION_ID = 123883
    private const val VOIP_NOTIFICATION_ID = 123882
    private const val VOIP_DIRECT_CALL_NOTIFICATION_ID = 123881
    private const val VOIP_TELEPHONY_CALL_NOTIFICATION_ID = 123880
    private const val CHAT_NOTIFICATION_ID = 123879
    private const val VOIP_INCOMING_CALL_NOTIFICATION_CHANNEL_ID = 123890

    /**
     * Channel ids. Android keeps a channel's importance, sound and vibration once it has been
     * created, so edits in createNotificationChannels reach existing installs only under a new id
     * or after the channel is deleted. NOTIFICATION_CHANNEL_ID_CALL is chosen only while an
     * incoming call is ringing.
     */
    private const val CHANNEL_ID_MESSAGE = "evrizo_app_chat_notifications_with_sound_channel"
    private const val CHANNEL_ID = "evrizo_app_notifications_without_sound_vibration_channel"
    private const val NOTIFICATION_CHANNEL_ID_CALL = "evrizo_app_voip_calls_notifications"
    private const val NOTIFICATION_CHANNEL_ID_NO_SOUND_CALL = "evrizo_app_voip_calls_notifications_without_sound_vibration_channel"

    /**
     * These action codes double as PendingIntent request codes in createVoipActionIntent, so they
     * must stay distinct or answer, reject and decline would share one intent.
     */
    private const val NOTIFICATION_INCOMING_CALL_ACTION_ANSWER = 100
    private const val NOTIFICATION_INCOMING_CALL_ACTION_REJECT = 101
    private const val NOTIFICATION_ACTION_DECLINE_CALL = 102
    /**
     * Values written under ntype. Keeping them apart from the codes passed to addNotification2
     * keeps the extra unambiguous.
     */
    private const val NOTIFICATION_SHOW_CHAT = 13

    private const val NOTIFICATION_TYPE_VOIP = 10

    /**
     * Actions set on ChatNotificationReceiver intents. They also keep the reply and mark-as-read
     * PendingIntents distinct even though both use the same request code.
     */
    private const val ACTION_REPLY = "ACTION_REPLY"
    private const val ACTION_MARK_AS_READ = "ACTION_MARK_AS_READ"

    /**
     * Running counts of missed calls and voicemails. addNotification2 raises them for types 7 and
     * 8 when a ticker is given, and buildLogEntriesSummary reads them. removeNotification2 resets
     * both when either type is removed. They live only in memory and start at zero in a new
     * process.
     */
    private var missedCount = 0
    private var voiceMailCount = 0

    /**
     * Captured when the object first loads, so EvrizoApplication.instance must already be set by
     * then. The init block also creates the channels on that first access.
     */
    val appContext: EvrizoApplication = EvrizoApplication.instance

    /**
     * Looked up once while the object initialises and shared by every method except
     * deleteNotificationChannel, which fetches its own manager.
     */
    @JvmField
    val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Avatares de notificaciones de llamadas, por callId.
    @JvmField
    val avatarCache: HashMap<String?, Bitmap?> = HashMap()

    /**
     * Serialises showChatNotification, so two pushes for one room never interleave between reading
     * the active notification and posting its replacement.
     */
    private val mutex = Mutex()
    /**
     * Refers to the raw resource named message in this package. It is used both as the chat
     * channel sound and directly on type 1 notifications.
     */
    private val messageSoundUri: Uri = Uri.parse("android.resource://" + EvrizoApplication.instance.packageName + "/raw/message")

    private var historyPreferences = NotificationHistory(appContext)
    /**
     * Type codes for which addNotification2 posts nothing. Vector makes add and contains
     * synchronized across threads. removeNotification2 does not consult it.
     */
    val suppressedTypes = Vector<Int>()

    // Crear los canales de notificación
    init {
        // Kotlin runs property initialisers and init blocks in declaration order. This block must
        // stay below notificationManager and messageSoundUri, or createNotificationChannels would
        // find them unset.
        createNotificationChannels()
    }

    /**
     * Opens the private notifications_history preferences through the application context, so the
     * handle does not hold an activity.
     */
    class NotificationHistory(context: Context) {
        val preferences: SharedPreferences = context.applicationContext.getSharedPreferences("notifications_history", Context.MODE_PRIVATE)
    }

    /**
     * Stores a call avatar and reports whether the cache changed. A cached non-null bitmap is
     * kept, and false returned, when the new one is null or has the same pixels (Bitmap.sameAs);
     * any other value is stored and true returned. Example: cacheAvatar("c1", null) on an empty
     * cache stores null and returns true, and a later bitmap for "c1" replaces it and also returns
     * true.
     */
    @JvmStatic
    fun cacheAvatar(key: String?, avatar: Bitmap?): Boolean {
        val cached = avatarCache[key]
        if (cached != null && (avatar == null || avatar.sameAs(cached))) {
            return false
        }

        avatarCache[key] = avatar
        return true
    }

    /**
     * Builds the broadcast for a call notification button, addressed to
     * VoipNotificationsActionReceiver with the action code and call id. The request code is the
     * action code and FLAG_UPDATE_CURRENT is set, so building the same action for another call
     * rewrites the callId of the one existing PendingIntent. At any moment there is one answer,
     * one reject and one decline intent.
     */
    fun createVoipActionIntent(actionType: Int, callId: String?): PendingIntent {
        val i = appContext
        val intent = IntentBuilder.create(i, MainFragmentActivity.VoipNotificationsActionReceiver::class.java).intent.apply {
            putExtra(ntype, NOTIFICATION_TYPE_VOIP)
            putExtra("voipActionType", actionType)
            putExtra("callId", callId)
        }
        return PendingIntent.getBroadcast(i, actionType, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Posts a general notification for a type code. It returns early when MobileConfig turns
     * notifications off, when the type is in suppressedTypes, when MobileConfig throws
     * IllegalArgumentException, or when the per-type switch for type 1, 3, 5, 7 or 8 is off. The
     * when block picks the channel, fixed id and small icon, and types 7 and 8 also update the
     * counters and rewrite the texts. One content intent opening MainFragmentActivity is then
     * attached and the notification posted.
     */
    @JvmStatic
    fun addNotification2(type: Int, tickerText: String?, contentTitle: String?, contentText: String?, timestamp: Long, extra: String?) {
        AppLogger.log(Log.DEBUG, "NotificationHandler", "addNotification() called with type=$type, tickerText=$tickerText, contentTitle=$contentTitle, contentText=$contentText, timestamp=$timestamp, extra=$extra")

        try {
            val instance = MobileConfig.instance
            val notificationsEnabled = instance.getBoolean(MobileConfig.Keys.Notification, true)
            val notificationsDisabled = !notificationsEnabled || suppressedTypes.contains(type)
            AppLogger.log(Log.DEBUG, "NotificationHandler", "notificationsDisabled: $notificationsDisabled, suppressed: $suppressedTypes")
            if (notificationsDisabled) {
                return
            }
        } catch (ex: IllegalArgumentException) {
            return
        }

        // Local copies, so types 7 and 8 can replace the ticker, title and text without
        // reassigning the parameters.
        var ticker = tickerText
        var title = contentTitle
        var text = contentText
        // Replaced by the builder's build() result once a branch below has set
        // notificationBuilder.
        var notification = Notification()
        var notificationBuilder: NotificationCompat.Builder? = null
        val notificationInt: Int
        val icon: Int
        val ctx = appContext

        // Seleccionar el icono
        when (type) {
            // Type 1 uses the chat channel with sound. It is later posted with extra as its tag,
            // so each distinct extra gets its own notification under the same id.
            1 -> {
                if (!MobileConfig.instance.getBoolean(MobileConfig.Keys.NotificationIM, true)) return
                notificationBuilder = NotificationCompat.Builder(ctx, CHANNEL_ID_MESSAGE)
                notificationInt = MESSAGE_NOTIFICATION_ID
                icon = R.drawable.ic_notification
            }
            2 -> {
                notificationBuilder = NotificationCompat.Builder(ctx, CHANNEL_ID)
                notificationInt = LOG_ENTRIES_NOTIFICATION_ID
                icon = R.drawable.ic_notification
            }
            3 -> {
                if (!MobileConfig.instance.getBoolean(MobileConfig.Keys.NotificationPresence, true)) return
                // The error icon is used only when extra equals "error" exactly; any other value,
                // including null, gives the presence icon.
                icon = if ("error" == extra) R.drawable.ic_notification_error else R.drawable.ic_notification_presence
                notificationBuilder = NotificationCompat.Builder(ctx, CHANNEL_ID)
                notificationInt = PRESENCE_NOTIFICATION_ID
            }
            4 -> {
                notificationBuilder = NotificationCompat.Builder(ctx, CHANNEL_ID)
                icon = R.drawable.ic_notification_error
                notificationInt = LOG_ENTRIES_NOTIFICATION_ID
            }
            5 -> {
                if (!MobileConfig.instance.getBoolean(MobileConfig.Keys.NotificationActSIM, true)) return
                notificationBuilder = NotificationCompat.Builder(ctx, CHANNEL_ID)
                notificationInt = ACCOUNT_INVALIDATE_NOTIFICATION_ID
                icon = R.drawable.ic_notification
            }
            6 -> {
                notificationBuilder = NotificationCompat.Builder(ctx, CHANNEL_ID)
                // removeNotification2(6) cancels this same literal id.
                notificationInt = 123889
                icon = R.drawable.ic_notification_error
            }
            7 -> {
                // Type 7 is skipped when either the log-entries setting or the
                // show_missed_calls_notification resource is false. If voicemails are also
                // pending, the title and icon switch to the combined voicemail form.
                if (!MobileConfig.instance.getBoolean(MobileConfig.Keys.NotificationLogEntries, true) || !ctx.resources.getBoolean(R.bool.show_missed_calls_notification)) return
                if (voiceMailCount > 0) {
                    title = ctx.getString(R.string.log_voicemail_title, ctx.getString(R.string.app_name))
                    icon = R.drawable.ic_notification_voicemail_and_missed
                } else {
                    icon = R.drawable.ic_notification_missed_call
                }
                // A non-empty ticker marks a new missed call, and the count rises before the
                // summary is built, so the summary includes it. Example: missedCount 1 becomes 2,
                // and the text becomes "2" followed by log_missed_calls. An empty ticker only
                // refreshes: the summary becomes both ticker and text, and the counts stay
                // unchanged.
                if (!TextUtils.isEmpty(tickerText)) {
                    missedCount++
                    text = buildLogEntriesSummary(contentText)
                } else {
                    ticker = buildLogEntriesSummary(contentText)
                    text = ticker
                }
                notificationBuilder = NotificationCompat.Builder(ctx, CHANNEL_ID)
                // Cancels both log notifications before reposting, so only the id chosen below
                // stays on screen.
                updateLogEntriesNotification(notification)
                notificationInt = MISSED_CALLS_NOTIFICATION_ID
            }
            8 -> {
                if (!MobileConfig.instance.getBoolean(MobileConfig.Keys.NotificationLogEntries, true)) return
                // Mirrors type 7 with the roles swapped. It checks missedCount for the combined
                // icon and keeps the title as passed in.
                icon = if (missedCount > 0) R.drawable.ic_notification_voicemail_and_missed else R.drawable.ic_notification_voicemail
                if (!TextUtils.isEmpty(tickerText)) {
                    voiceMailCount++
                    text = buildLogEntriesSummary(contentText)
                } else {
                    ticker = buildLogEntriesSummary(contentText)
                    text = ticker
                }
                updateLogEntriesNotification(notification)
                notificationBuilder = NotificationCompat.Builder(ctx, CHANNEL_ID)
                notificationInt = VOICE_MAIL_CALLS_NOTIFICATION_ID
            }
            9 -> {
                notificationBuilder = NotificationCompat.Builder(ctx, NOTIFICATION_CHANNEL_ID_NO_SOUND_CALL)
                // Type 9 uses the quiet call channel under the id that removeNotification2 cancels
                // through the same constant.
                notificationInt = VOIP_INCOMING_CALL_NOTIFICATION_CHANNEL_ID
                icon = R.drawable.ic_notification_incoming_call
            }
            else -> {
                notificationInt = 0
                icon = R.drawable.ic_notification
            }
        }

        val intent = IntentBuilder.create(ctx, MainFragmentActivity::class.java).intent
        // A URI unique to each call makes Intent.filterEquals tell this intent apart from earlier
        // ones. With request code 0 and FLAG_UPDATE_CURRENT, each posted notification therefore
        // keeps its own extras instead of all sharing the newest.
        intent.data = Uri.parse("dummyuri://" + SystemClock.elapsedRealtime())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Only message notifications carry the session extra; every other type puts null.
        intent.putExtra("session", if (notificationInt == MESSAGE_NOTIFICATION_ID) extra else null)
        intent.putExtra(ntype, type)
        val pendingIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        if (notificationBuilder != null) {
            notificationBuilder.apply {
                setContentIntent(pendingIntent)
                setSmallIcon(icon)
                setTicker(ticker)
                setWhen(timestamp)
                setAutoCancel(true)
                setContentTitle(title)
                setSmallIcon(icon)
                setContentText(text)
                notification = build()
            }
        }
        notificationManager.apply {
            // Type 1 sets the sound on the built notification as well as on its channel. It posts
            // with extra as the tag, and cancelling it later needs that same tag and id.
            if (notificationInt == MESSAGE_NOTIFICATION_ID) {
                notification.sound = messageSoundUri
                notify(extra, notificationInt, notification)
            } else {
                AppLogger.log(Log.DEBUG, "NotificationHandler", "notificationManager.notify() called for notificationId=$notificationInt")
                notify(notificationInt, notification)
            }
        }
    }

    /**
     * Cancels the missed-call and voicemail notifications and writes their combined count into the
     * given notification's number field. Types 7 and 8 call it after the counters have already
     * been updated.
     */
    fun updateLogEntriesNotification(notification: Notification) {
        AppLogger.log(Log.DEBUG, "NotificationHandler", "handleLogEntriesNotification: LOG_ENTRIES_MISSED_COUNT=$missedCount, LOG_ENTRIES_VOICE_MAIL_COUNT=$voiceMailCount")

        notificationManager.apply {
            cancel(MISSED_CALLS_NOTIFICATION_ID)
            cancel(VOICE_MAIL_CALLS_NOTIFICATION_ID)
            notification.number = missedCount + voiceMailCount
        }
    }

    /**
     * Builds the text for the log notifications from the counters. Example: 3 missed and 1
     * voicemail gives "3 <calls> & 1 <mails>", and 2 missed with no voicemail gives "2 <calls>".
     * The combined branch is checked first, so 1 missed and 1 voicemail still gives the combined
     * form. A single entry of one kind, or none at all, falls back to defaultMessage.
     */
    fun buildLogEntriesSummary(defaultMessage: CharSequence?): String? {
        val context = appContext
        val resources = context.resources

        return when {
            missedCount > 0 && voiceMailCount > 0 -> {
                val callsText = resources.getString(R.string.log_missed_calls)
                val mailsText = resources.getString(R.string.log_voicemails)
                "$missedCount $callsText & $voiceMailCount $mailsText"
            }
            missedCount > 1 -> {
                val unit = resources.getString(R.string.log_missed_calls)
                "$missedCount $unit"
            }
            voiceMailCount > 1 -> {
                val unit = resources.getString(R.string.log_voicemails)
                "$voiceMailCount $unit"
            }
            else -> defaultMessage as String?
        }
    }

    /**
     * Pending voicemails take priority and give the voicemail title. Otherwise the plural form
     * chosen by count is used, and the bare app name is returned if that plural resource is
     * missing. addNotification2 builds its type 7 title on its own instead of calling this.
     */
    fun buildLogEntriesTitle(count: Int, voiceMails: Int): String {
        val ctx = appContext
        val appName = ctx.getString(R.string.app_name)
        if (voiceMails > 0) {
            return ctx.getString(R.string.log_voicemail_title, appName)
        }
        return try {
            ctx.resources.getQuantityString(R.plurals.log_missed_calls_title, count, appName)
        } catch (e: Resources.NotFoundException) {
            appName
        }
    }

    /**
     * Undoes addNotification2 using the same type codes. 0 cancels every notification of the app.
     * 5 to 8 map to their fixed ids, 10 to 12 map to the three VoIP ids, and the
     * VOIP_INCOMING_CALL_NOTIFICATION_CHANNEL_ID value maps to itself. Type 1 starts a
     * BackgroundTask thread instead of cancelling. Any other value is treated as a raw id, and
     * plain cancel does not reach tagged notifications.
     */
    fun removeNotification2(notificationId: Int) {
        AppLogger.log(Log.DEBUG, "NotificationHandler", "removeNotification($notificationId)")

        notificationManager.apply {
            when (notificationId) {
                0 -> cancelAll()
                1 -> Thread(BackgroundTask(appContext, ArgFunction(0))).start()
                5 -> cancel(ACCOUNT_INVALIDATE_NOTIFICATION_ID)
                6 -> cancel(123889)
                7 -> {
                    cancel(MISSED_CALLS_NOTIFICATION_ID)
                    // Removing either log type clears both counters, so the next missed call or
                    // voicemail summary counts from one.
                    voiceMailCount = 0
                    missedCount = 0
                }
                8 -> {
                    cancel(VOICE_MAIL_CALLS_NOTIFICATION_ID)
                    voiceMailCount = 0
                    missedCount = 0
                }
                VOIP_INCOMING_CALL_NOTIFICATION_CHANNEL_ID -> cancel(VOIP_INCOMING_CALL_NOTIFICATION_CHANNEL_ID)
                10 -> cancel(VOIP_NOTIFICATION_ID)
                11 -> cancel(VOIP_DIRECT_CALL_NOTIFICATION_ID)
                12 -> cancel(VOIP_TELEPHONY_CALL_NOTIFICATION_ID)
                else -> cancel(notificationId)
            }
        }
    }

    /**
     * Registers the four channels. The init block runs it, and it may run again, because
     * re-creating an existing channel id only updates its name and description. The chat channel
     * is high importance with sound and vibration and is public on the lock screen. The general
     * channel is low and silent. The ringing-call channel is high with no sound or vibration, and
     * the other-call-state channel is low.
     */
    @JvmStatic
    fun createNotificationChannels() {
        val ctx = appContext

        NotificationChannel(
            CHANNEL_ID_MESSAGE,
            ctx.getString(R.string.notification_channel_chat),
            NotificationManager.IMPORTANCE_HIGH

        ).apply {
            description = ""
            // Sonification content with notification usage makes the system play the chat sound as
            // a notification sound.
            val attributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            setSound(messageSoundUri, attributes)
            enableVibration(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        }.also { chatChannel ->
            notificationManager.createNotificationChannel(chatChannel)
        }

        NotificationChannel(
            CHANNEL_ID,
            ctx.getString(R.string.notification_channel_general),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = ""
            enableVibration(false)
        }.also { channel ->
            notificationManager.createNotificationChannel(channel)
        }

        // Crear canal para llamadas VoIP entrantes (Sonando)
        NotificationChannel(
            NOTIFICATION_CHANNEL_ID_CALL,
            ctx.getString(R.string.notification_channel_calls),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = ""
            enableVibration(false)
            // A null sound makes this channel silent while its high importance still allows
            // heads-up display.
            setSound(null, null)
        }.also { callChannel ->
            notificationManager.createNotificationChannel(callChannel)
        }

        //  Crear canal para llamadas VoIP en otros estados
        NotificationChannel(
            NOTIFICATION_CHANNEL_ID_NO_SOUND_CALL,
            ctx.getString(R.string.voip_call_in_progress),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = ""
            enableVibration(false)
        }.also { channel ->
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Posts or updates one chat notification per room, inside the mutex. It resolves the sender
     * contact, builds the open, reply and mark-as-read intents, and passes any active notification
     * tagged with the room id to ChatState.buildMessagingStyle. It attaches a conversation
     * shortcut when one exists or can be made, then posts under the room id tag. A non-empty
     * replyText means this update follows the user's own reply, so it neither alerts again nor
     * offers mark-as-read.
     */
    suspend fun showChatNotification(chatNotificationData: ChatPushMessage, replyText: String?, event: TimelineEvent?) {
        val matrixRoomId = chatNotificationData.roomId
        val eventId = chatNotificationData.eventId
        val senderId = chatNotificationData.sender
        var notificationId = 0

        mutex.withLock {
            if (matrixRoomId != null) {
                // Request code for this room's PendingIntents. The remainder by 100000 followed by
                // abs keeps it within 0..99999 even for negative hashes: a hash of -123456789
                // gives -56789, then 56789. A null room id leaves it at 0.
                notificationId = abs(matrixRoomId.hashCode() % 100000)
            }

            AppLogger.log(Log.DEBUG, "NotificationHandler", "$matrixRoomId = $notificationId")

            // Stays null when the sender is missing, when no contact repository is set, or when no
            // contact matches. The open intent then carries a null contactDTO, and a direct room
            // gets no new shortcut.
            var senderContactDTO: ContactDTO? = null

            // Obtener el contacto del remitente
            if (senderId != null) {
                senderContactDTO = ChatState.contactRepository?.fetchContactDTO(senderId)
                AppLogger.log(Log.DEBUG, "NotificationHandler", "Acme Contact Id of sender " + senderContactDTO?.id)
            }

            // Agregar acciones de la notificación
            val replyQuickAction = buildReplyAction(notificationId, matrixRoomId, eventId, chatNotificationData)
            val markAsReadQuickAction = buildMarkAsReadAction(notificationId, matrixRoomId, eventId, chatNotificationData)

            // Intent para abrir la conversación del chat
            val openChatIntent = IntentBuilder.create(appContext, MainFragmentActivity::class.java).intent.apply {
                action = Intent.ACTION_VIEW
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("roomId", matrixRoomId)
                putExtra("eventId", eventId)
                putExtra("chatPushMessageObject", chatNotificationData)
                putExtra("contactDTO", senderContactDTO as Parcelable?)
                putExtra(ntype, NOTIFICATION_SHOW_CHAT)
            }
            // The per-room request code with FLAG_UPDATE_CURRENT means reposting for the same room
            // refreshes the extras of its existing PendingIntent instead of adding another.
            val contentIntent = PendingIntent.getActivity(appContext, notificationId, openChatIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // Buscar la notificación existente para la sala de Matrix
            val existingNotification = notificationManager.activeNotifications.lastOrNull { statusBarNotification ->
                statusBarNotification.tag != null && statusBarNotification.tag == matrixRoomId
            }?.notification

            // The active notification looked up just above is matched by tag alone. This works
            // because every chat notification is posted with its room id as the tag under
            // CHAT_NOTIFICATION_ID.
            val notificationBuilder = NotificationCompat.Builder(appContext, CHANNEL_ID_MESSAGE)
            notificationBuilder.setContentIntent(contentIntent)
            notificationBuilder.setSmallIcon(R.drawable.ic_menu_chats_selected)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE)

            notificationBuilder.setStyle(ChatState.buildMessagingStyle(matrixRoomId, chatNotificationData, senderContactDTO, replyText, existingNotification, event))
            // The reply action is always added; mark-as-read is added below only when replyText is
            // empty.
            notificationBuilder.addAction(replyQuickAction)

            // Agregar timestamp
            notificationBuilder.setWhen(System.currentTimeMillis())
            notificationBuilder.setShowWhen(true)

            // Prioridad
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)

            // Visibilidad
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            // Sin respuesta previa se ofrece "marcar como leído"; tras responder no se vuelve a alertar
            if (TextUtils.isEmpty(replyText)) {
                notificationBuilder.addAction(markAsReadQuickAction)
            } else {
                notificationBuilder.setOnlyAlertOnce(true)
            }

            // A shortcut id lets the system show this as a conversation. An existing shortcut is
            // reused. Otherwise one is pushed only when the Matrix session is ready, and for a
            // direct room only when the sender contact was found. A group room gets its name, a
            // room person and the generic room avatar. When no case applies, the notification is
            // posted without a shortcut.
            if (!matrixRoomId.isNullOrEmpty()) {
                val hasExistingShortcut = ChatState.hasShortcut(matrixRoomId)
                AppLogger.log(Log.DEBUG, "NotificationHandler", "$matrixRoomId has existingShortcut: $hasExistingShortcut")
                if (hasExistingShortcut) {
                    notificationBuilder.setShortcutId(matrixRoomId)
                } else {
                    val session = MatrixConfigManager.session
                    if (session != null) {
                        val isDirect = ChatState.isDirectRoom(session, matrixRoomId)
                        AppLogger.log(Log.DEBUG, "NotificationHandler", "Matrix session in initialized and roomId: $matrixRoomId, isDirect: $isDirect")
                        if (isDirect) {
                            val contact = senderContactDTO
                            if (contact != null) {
                                val person = ChatState.buildPerson(contact.id, chatNotificationData.senderDisplayName)

                                // Obtener el avatar de perfil del contacto del remitente
                                val fetchedImage = ChatState.fetchImage(contact.id)
                                // Uses the contact photo when one is fetched; otherwise it draws a
                                // 120 by 120 letter avatar from the sender display name, or from
                                // an empty string when that is absent. Either result is cropped
                                // circular.
                                val avatar = fetchedImage?.image?.let { BitmapUtils.getCircularBitmap(it) }
                                    ?: BitmapUtils.getCircularBitmap(
                                        BitmapUtils.createLetterAvatar(chatNotificationData.senderDisplayName ?: "", null).toBitmap(120, 120)
                                    )
                                // Prefers the contact's own display name, then the name from the
                                // push, then an empty string.
                                val displayName = fetchedImage?.contactInfo?.getDisplayName() ?: chatNotificationData.senderDisplayName ?: ""
                                ChatState.pushShortcut(appContext, matrixRoomId, displayName, person, avatar, chatNotificationData)
                                notificationBuilder.setShortcutId(matrixRoomId)
                            }
                        } else {
                            val roomName = ChatState.getRoomName(matrixRoomId, chatNotificationData, null)
                            ChatState.pushShortcut(
                                appContext,
                                matrixRoomId,
                                roomName,
                                ChatState.createRoomPerson(matrixRoomId, roomName),
                                BitmapUtils.getCircularBitmap(BitmapUtils.drawableToBitmap(appContext, R.drawable.ic_room_avatar)),
                                chatNotificationData
                            )
                            notificationBuilder.setShortcutId(matrixRoomId)
                        }
                    }
                }
            }

            // Generar la notificación
            val notification = notificationBuilder.build()
            val msg = "Going to show the chat notification : $matrixRoomId , $chatNotificationData"
            AppLogger.log(Log.DEBUG, "NotificationHandler", msg)
            // One shared id with the room id as tag gives each room its own notification. A new
            // message for the room replaces the previous one. A null room id posts untagged.
            notificationManager.notify(matrixRoomId, CHAT_NOTIFICATION_ID, notification)
        }
    }

    /**
     * Builds the mark-as-read action, which fires ChatNotificationReceiver with
     * ACTION_MARK_AS_READ and the room, event and push message extras. It shares the room's
     * request code with the reply action, and their differing actions keep the two PendingIntents
     * apart. The semantic action marks it as mark-as-read for the system.
     */
    fun buildMarkAsReadAction(notificationId: Int, roomId: String?, eventId: String?, chatPushMessage: ChatPushMessage?): NotificationCompat.Action {
        val context = appContext
        val broadcast = IntentBuilder.create(context, ChatNotificationReceiver::class.java)
        val markAsReadIntent = broadcast.intent.apply {
            action = ACTION_MARK_AS_READ
            putExtra("roomId", roomId)
            putExtra("eventId", eventId)
            putExtra("chatPushMessageObject", chatPushMessage)
        }
        val markAsReadPendingIntent = PendingIntent.getBroadcast(context, notificationId, markAsReadIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val markAsReadAction = NotificationCompat.Action.Builder(
            IconCompat.createWithResource(context, R.drawable.ic_chat_mark_read),
            context.getString(R.string.chat_action_mark_read),
            markAsReadPendingIntent
        ).apply { setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ) }
        return markAsReadAction.build()
    }

    /**
     * Builds the reply action with an inline text field. FLAG_MUTABLE is required because the
     * system writes the typed text into the intent through RemoteInput before delivery. The text
     * sits under "key_text_reply", so the receiver must read it with that same key. Generated
     * replies are allowed, and setShowsUserInterface(true) declares that firing the action may
     * show a user interface.
     */
    fun buildReplyAction(notificationId: Int, roomId: String?, eventId: String?, chatPushMessage: ChatPushMessage?): NotificationCompat.Action {
        val ctx = appContext
        val broadcast = IntentBuilder.create(ctx, ChatNotificationReceiver::class.java)
        val replyIntent = broadcast.intent.apply {
            action = ACTION_REPLY
            putExtra("roomId", roomId)
            putExtra("eventId", eventId)
            putExtra("chatPushMessageObject", chatPushMessage)
        }

        val replyPendingIntent = PendingIntent.getBroadcast(ctx, notificationId, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val actionTitle = ctx.getString(R.string.chat_action_reply)
        val remoteInput = RemoteInput.Builder("key_text_reply").build()
        val replyAction = NotificationCompat.Action.Builder(
            IconCompat.createWithResource(ctx, R.drawable.ic_chat_reply),
            actionTitle,
            replyPendingIntent
        ).apply {
            setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
            addRemoteInput(remoteInput)
            setAllowGeneratedReplies(true)
            setShowsUserInterface(true)
        }
        return replyAction.build()
    }

    /**
     * Builds, without posting, the notification for one VoIP call. It returns null when the call
     * is unknown, terminated, disconnecting or disconnected, or when no content intent is made. An
     * incoming call that is still initiating counts as ringing: it uses the sounding call channel
     * with a full-screen intent and answer and reject buttons. Any other state uses the quiet
     * channel with a single hang-up button. API 31 and up uses the platform CallStyle; older
     * versions use NotificationCompat.
     */
    @JvmStatic
    fun buildVoipCallNotification(callStateString: String, callId: String): Notification? {
        AppLogger.print("NotificationHandler", "getVoipCallNotification -> callStateString : $callStateString , callId : $callId")

        val call = VoipCallsController.getCallFromService(callId)
        if (call == null || call.callState == Call.CallStates.Terminated || call.callState == Call.CallStates.Disconnecting || call.callState == Call.CallStates.Disconnected) {
            return null
        }
        // Chronometer base. For a connected call with duration 45, the value times 1000 gives
        // 45000, so start is now minus 45000 ms and the timer shows 0:45 and keeps counting. Other
        // states use 0.
        val start = if (call.callState == Call.CallStates.Connected) System.currentTimeMillis() - call.duration * 1000L else 0L

        val ctx = appContext
        // Uses the cached avatar for this call when present, otherwise the default call avatar
        // made circular.
        val bitmap = getCachedAvatar(callId) ?: BitmapUtils.getCircularBitmap(BitmapFactory.decodeResource(ctx.resources, R.drawable.call_avatar_default))
        val isRinging = call.isIncoming && VoipCallsController.isCallInitiating(call)
        val channelId = if (isRinging) NOTIFICATION_CHANNEL_ID_CALL else NOTIFICATION_CHANNEL_ID_NO_SOUND_CALL

        val intent = IntentBuilder.create(ctx, MainFragmentActivity::class.java).intent
        intent.action = "com.evrizo.mobile.android.voipcall"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(ntype, NOTIFICATION_TYPE_VOIP)
        intent.putExtra("callId", callId)
        // Request code 0 with a fixed action means all call notifications share one content
        // PendingIntent, and its callId extra is refreshed on each build.
        val pendingIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        if (pendingIntent == null) {
            AppLogger.print("NotificationHandler", "Failed to create PendingIntent for VoIP call notification")
            return null
        }

        val remotePartyDisplayName = VoipCallsController.getCallDisplayName(call)
        AppLogger.log(Log.DEBUG, "NotificationHandler", "remotePartyDisplayName : $remotePartyDisplayName")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ (API 31+) - Use modern APIs
            val personBuilder = Person.Builder().setName(remotePartyDisplayName).setImportant(true)
            if (bitmap != null) {
                personBuilder.setIcon(Icon.createWithBitmap(bitmap))
            }
            val person = personBuilder.build()

            var builder = Notification.Builder(ctx, channelId).setContentTitle(remotePartyDisplayName)
                .setContentText(callStateString)
                .setTicker(remotePartyDisplayName)
                .setSmallIcon(R.drawable.ic_notification_call)
                .setAutoCancel(true)
                .setWhen(start)
                .setUsesChronometer(true)
                .setCategory(Notification.CATEGORY_CALL)

            if (isRinging) {
                // On API 34 and up the app may lack permission for full-screen intents. The result
                // is only logged here, and setFullScreenIntent is called either way.
                val canUserFullScreenNotification =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) notificationManager.canUseFullScreenIntent() else true
                AppLogger.log(Log.DEBUG, "NotificationHandler", "VoIP isRinging, canUserFullScreenNotification : $canUserFullScreenNotification")

                // Configurar intent de pantalla completa
                builder = builder.setFullScreenIntent(pendingIntent, true)

                // Buscar el avatar del contacto si aún no está en caché
                if (getCachedAvatar(callId) == null && AppUtils.hasContactsPermission()) {
                    val incomingNumber = call.remotePartyId
                    if (!incomingNumber.isBlank() && !incomingNumber.startsWith("tel:", true)) {
                        val namer = EntryPointAccessors.fromApplication(EvrizoApplication.instance, ContactsComponent.ContactsComponentFactory::class.java).create()
                        val contactImageObservable = ContactWithImageObservable(namer, incomingNumber, false)
                        ObservableCreate(contactImageObservable)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(CallAvatarObserver(builder, callId))
                    }
                }
            }
            val callBuilder = builder.setContentIntent(pendingIntent)

            // The same condition as isRinging, tested in the other order. An incoming initiating
            // call gets forIncomingCall with reject and answer intents; any other gets
            // forOngoingCall with a decline intent.
            if (VoipCallsController.isCallInitiating(call) && call.isIncoming) {
                callBuilder.setStyle(Notification.CallStyle.forIncomingCall(person,
                        createVoipActionIntent(NOTIFICATION_INCOMING_CALL_ACTION_REJECT, callId),
                        createVoipActionIntent(NOTIFICATION_INCOMING_CALL_ACTION_ANSWER, callId)))
            } else {
                callBuilder.setStyle(Notification.CallStyle.forOngoingCall(person, createVoipActionIntent(NOTIFICATION_ACTION_DECLINE_CALL, callId)))
            }
            // FOREGROUND_SERVICE_IMMEDIATE shows the notification at once when a foreground
            // service uses it. Ongoing keeps it from being swiped away, and only-alert-once stops
            // state rebuilds from alerting again.
            callBuilder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
            callBuilder.setOngoing(true)
            callBuilder.setOnlyAlertOnce(true)

            return callBuilder.build()
        } else {
            // Android 11 (API 30) and below - Use NotificationCompat
            val notificationBuilder = NotificationCompat.Builder(ctx, channelId).apply {
                setContentTitle(remotePartyDisplayName)
                setContentText(callStateString)
                setTicker(remotePartyDisplayName)
                setSmallIcon(R.drawable.ic_notification_call)
                setAutoCancel(true)
                setWhen(start)
                setUsesChronometer(true)
                setLargeIcon(bitmap)
                setPriority(NotificationCompat.PRIORITY_MAX)
                setCategory(NotificationCompat.CATEGORY_CALL)

                if (isRinging) {
                    AppLogger.print("NotificationHandler", "VoIP setFullScreenIntent notification")
                    setFullScreenIntent(pendingIntent, true)

                    // Buscar el avatar del contacto si aún no está en caché
                    if (getCachedAvatar(callId) == null && AppUtils.hasContactsPermission()) {
                        val incomingNumber = call.remotePartyId
                        if (!incomingNumber.isBlank() && !incomingNumber.startsWith("tel:", true)) {
                            val namer = EntryPointAccessors.fromApplication(EvrizoApplication.instance, ContactsComponent.ContactsComponentFactory::class.java).create()
                            val contactImageObservable = ContactWithImageObservable(namer, incomingNumber, false)
                            ObservableCreate(contactImageObservable)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(CompatCallAvatarObserver(this, callId))
                        }
                    }
                }
                setContentIntent(pendingIntent)

                if (VoipCallsController.isCallInitiating(call) && call.isIncoming) {
                    val declineCall = createColoredText(R.string.call_action_decline, R.color.call_action_hangup_color)
                    addAction(R.drawable.ic_call_hangup, declineCall, createVoipActionIntent(NOTIFICATION_INCOMING_CALL_ACTION_REJECT, callId))
                    val acceptCall = createColoredText(R.string.call_action_answer, R.color.call_action_answer_color)
                    addAction(R.drawable.ic_call_answer, acceptCall, createVoipActionIntent(NOTIFICATION_INCOMING_CALL_ACTION_ANSWER, callId))
                } else {
                    val hangup = createColoredText(R.string.call_action_hangup, R.color.call_action_hangup_color)
                    addAction(R.drawable.ic_call_hangup, hangup, createVoipActionIntent(NOTIFICATION_ACTION_DECLINE_CALL, callId))
                }

                setOnlyAlertOnce(true)
            }
            return notificationBuilder.build()
        }
    }

    /**
     * Returns null for a null id, an unknown id, or an id cached with null; the containsKey check
     * gives the same result as a plain get.
     */
    @JvmStatic
    fun getCachedAvatar(callId: String?): Bitmap? {
        if (callId == null) return null

        if (avatarCache.containsKey(callId)) {
            return avatarCache[callId]
        }
        return null
    }

    /**
     * Spans the whole string, from 0 to its length, with the resource color, so the action label
     * shows in that color where the system honours spans.
     */
    fun createColoredText(textId: Int, colorId: Int): SpannableString {
        val ctx = appContext
        return SpannableString(ctx.getString(textId)).apply {
            setSpan(ForegroundColorSpan(ctx.getColor(colorId)), 0, length, 0)
        }
    }

    /**
     * True only when the app's notifications are enabled and the ringing-call channel exists with
     * importance above none. A user who blocked just that channel gets false. The empty check
     * always passes because the id is a non-empty constant.
     */
    fun isNotificationsEnabled(): Boolean {
        var isVoipChannelAvailable = false
        if (notificationManager.areNotificationsEnabled()) {
            val voipChannelId = NOTIFICATION_CHANNEL_ID_CALL
            if (!TextUtils.isEmpty(voipChannelId)) {
                val channel = notificationManager.getNotificationChannel(voipChannelId)
                isVoipChannelAvailable = channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
            }
        }
        return isVoipChannelAvailable
    }

    /**
     * Deletes a channel by id. Deleting and then re-creating a channel is the only way to change
     * its sound or importance. The safe call skips the delete if no NotificationManager is
     * returned.
     */
    fun deleteNotificationChannel(channelId: String) {
        AppLogger.print("NotificationHandler", "deleting NotificationChannel : $channelId")
        val ctx = EvrizoApplication.instance
        ctx.getSystemService(NotificationManager::class.java)?.deleteNotificationChannel(channelId)
    }
}
