/*
 * Handles the reply and mark-as-read buttons on chat notifications. onReceive calls goAsync, then
 * a coroutine moves to the IO dispatcher, creates the Matrix session if none exists, starts sync
 * and reads the room id, reply bundle and push message from the intent before dispatching on the
 * action. Both handlers run back on the main dispatcher, wait up to 8000 ms for the room through
 * MatrixConfigManager, then drive a ChatViewRepositoryImpl by setting roomId and calling setup and
 * flush. The pending result is finished in a finally block, so the broadcast completes even when a
 * step throws or no session can be obtained.
 */
package com.evrizo.mobile.android.chat

import android.Manifest
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.evrizo.mobile.android.NotificationHandler
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.chat.repositoryImpl.ChatViewRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.ChatPushMessage
import unnamed.IntentExtras
import androidx.core.content.ContextCompat
import kotlin.coroutines.EmptyCoroutineContext

class ChatNotificationReceiver : BroadcastReceiver() {

    val LOG_TAG = "ChatNotificationReceiver"

    override fun onReceive(context: Context?, intent: Intent?) {
        // goAsync lets the work continue after onReceive returns; it must be paired with the
        // finish call in the finally block, or the broadcast stays open until the system gives up
        // on it.
        val pendingResult: PendingResult = goAsync()
        // A new scope is built for each broadcast, and the single coroutine launched below is its
        // only work.
        val receiverScope = CoroutineScope(
            SupervisorJob() + Dispatchers.Main
        )
        receiverScope.launch(EmptyCoroutineContext) {
            try {
                if (intent != null && context != null) {
                    withContext(Dispatchers.IO) { // Perform network operations in IO dispatcher
                        // If initMatrix still leaves the session null, the whole block is skipped
                        // and only finish runs.
                        if (MatrixConfigManager.session == null) {
                            EvrizoApplication.instance.initMatrix()
                        }
                        val session = MatrixConfigManager.session
                        if (session != null) {
                            session.startSync(false)

                            val remoteInput = RemoteInput.getResultsFromIntent(intent)
                            val roomId = intent.getStringExtra("roomId")
                            intent.getStringExtra("eventId")
                            var chatPushMessage: ChatPushMessage? = null
                            // On API 33 and above the message is read through IntentExtras; older
                            // releases use the deprecated untyped getParcelableExtra. A null
                            // result only stops the notification refresh after a reply.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                chatPushMessage = IntentExtras.getChatPushMessage(intent) as ChatPushMessage?
                            } else {
                                @Suppress("DEPRECATION")
                                chatPushMessage =
                                    intent.getParcelableExtra<ChatPushMessage?>("chatPushMessageObject")
                            }
                            AppLogger.log(
                                Log.DEBUG,
                                LOG_TAG,
                                "ChatNotificationReceiver received roomId : $roomId, intent : $intent"
                            )
                            // Any other action matches no branch, so nothing happens apart from
                            // the sync already started.
                            when (intent.action) {
                                "ACTION_REPLY" -> {
                                    AppLogger.log(Log.DEBUG, LOG_TAG, "Reply action received ")
                                    withContext(Dispatchers.Main) { // Handle Reply on Main thread
                                        handleReplyAction(
                                            chatPushMessage,
                                            remoteInput,
                                            roomId
                                        )
                                    }
                                }

                                "ACTION_MARK_AS_READ" -> {
                                    AppLogger.log(Log.DEBUG, LOG_TAG, "mark as read action received ")
                                    withContext(Dispatchers.Main) { // Handle Mark As Read on Main thread
                                        handleMarkAsReadAction(roomId, context)
                                    }
                                }
                            }
                        }
                    }
                }
            } finally {
                pendingResult.finish()
            }
        }
    }

    private suspend fun handleReplyAction(
        chatPushMessage: ChatPushMessage?,
        remoteInput: Bundle?,
        roomId: String?,
    ) {
        if (remoteInput != null) {
            // Concatenating with an empty string turns the CharSequence from RemoteInput into a
            // String.
            val replyText = "" + remoteInput.getCharSequence("key_text_reply")
            AppLogger.log(Log.DEBUG, LOG_TAG, "remote input is not null " + replyText)
            if (roomId == null) {
                AppLogger.error(
                    LOG_TAG,
                    "Reply received without a roomId, cannot send it"
                )
                return
            }

            // Waits at most 8000 ms. On timeout the reply is dropped with an error log and the
            // notification is left as it was.
            val roomAvailable = MatrixConfigManager.awaitRoomAvailable(roomId, 8000)
            if (!roomAvailable) {
                AppLogger.error(
                    LOG_TAG,
                    "Room $roomId did not become available, reply was not sent"
                )
                return
            }

            // room is read only after setup, so if it is still null the safe calls skip sending
            // without an error.
            val repository = ChatViewRepositoryImpl(MatrixConfigManager.session)
            repository.roomId = roomId
            // Initialize the room to get available for sending a message.
            repository.setup()
            // An empty reply sends nothing, but the notification is still re-posted below with the
            // empty text.
            if (replyText.isNotEmpty()) {
                repository.room?.sendService()?.sendTextMessage(replyText)
                repository.resetInput()
                repository.flush()
            }

            // 0 is PackageManager.PERMISSION_GRANTED. The chat notification is shown again with
            // the reply text only when that permission is held and a push message was read from
            // the intent.
            if (ContextCompat.checkSelfPermission(
                    EvrizoApplication.instance,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == 0 && chatPushMessage != null
            ) {
                NotificationHandler.showChatNotification(chatPushMessage, replyText, null)
            }
        }
    }

    /**
     * Unlike the reply path, a null or empty roomId or a room timeout does not stop this method:
     * setup, flush and the cancel always run.
     */
    private suspend fun handleMarkAsReadAction(roomId: String?, context: Context) {
        val repository = ChatViewRepositoryImpl(MatrixConfigManager.session)
        if (!roomId.isNullOrEmpty()) {
            repository.roomId = roomId
            val roomAvailable = MatrixConfigManager.awaitRoomAvailable(roomId, 8000)
            if (!roomAvailable) {
                AppLogger.error(
                    LOG_TAG,
                    "Room $roomId did not become available, not marked as read"
                )
            }
        }
        repository.setup()
        repository.flush()

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is cancelled by the room id as tag and a fixed id. A null roomId
        // cancels the untagged notification with that id.
        notificationManager.cancel(roomId, 123879)
    }
}
