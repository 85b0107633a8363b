/*
 * Decides whether a contact can be chatted with and opens Matrix direct rooms for contacts. The
 * enabled chat types are filled once from menu visibility when the object is first touched, and
 * canChatWith needs that list to be non-empty. startMatrixChat runs in the caller's coroutine
 * scope and marks each contact id as pending. It then tries a cached room, then a lookup, then
 * creating a new room, and reports the result through the completion listener.
 */
package com.evrizo.mobile.android

import com.evrizo.mobile.android.chat.data.RoomDataWrapper
import com.evrizo.mobile.android.chat.util.ChatUtil
import com.evrizo.mobile.android.contacts.directory.repository.ContactDirectoryRepository
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ChatRepository
import unnamed.CompletionListener
import unnamed.MenuSettingsLoader

// Contains the logic for managing chat-related features.
object EvrizoChatsManager {
    private const val TAG = "EvrizoChatsManager"

    enum class ChatType {
        NONE,
        LEGACY_CHAT,
        MATRIX_CHAT
    }

    /**
     * setChatTypeEnabled adds each type at most once; while the list is empty, canChatWith returns
     * false for every contact.
     */
    @JvmField val chatTypes = ArrayList<ChatType>()
    /**
     * Holds contact ids whose room lookup or creation is in flight. Every return path that added
     * an id removes it again; the early skip never added one, so it removes nothing.
     */
    private val pendingChatContacts = mutableSetOf<String>()

    /**
     * Runs on first access of the object and needs EvrizoApplication.appContext already set; each
     * visible menu item enables its chat type.
     */
    init {
        val menuItems = MenuSettingsLoader.getInstance()
        val chats_visible = menuItems.isMenuItemVisible(EvrizoApplication.appContext!!, "menu_chats")
        val matrix_chats_visible = MenuSettingsLoader.getInstance().isMenuItemVisible(EvrizoApplication.appContext!!, "menu_matrix_chats")

        if (chats_visible)
            setChatTypeEnabled(ChatType.LEGACY_CHAT, true)

        if (matrix_chats_visible)
            setChatTypeEnabled(ChatType.MATRIX_CHAT, true)
    }

    @JvmStatic
    fun canChatWith(contactDTO: ContactDTO): Boolean {
        // The linked-organisation flag and the user's domain are passed to the contact's own
        // check. The result is true only when that check passes and at least one chat type is
        // enabled.
        val domainFeatureFlag = mobileConfig().getBoolean(MobileConfig.Keys.FeatureLinkedOrgCollaboration, false)
        return contactDTO.canChat(
            mobileConfig().getString(
                MobileConfig.Keys.UserDomain,
                ""
            ), domainFeatureFlag
        ) && chatTypes.isNotEmpty()
    }

    @JvmStatic
    fun isChatEnabled(): Boolean {
        return mobileConfig().getBoolean(MobileConfig.Keys.FeatureChat, false)
    }

    /**
     * Adding a type that is already present changes nothing, and removing an absent type is a
     * no-op.
     */
    fun setChatTypeEnabled(chatType: ChatType, enabled: Boolean) {
        if (enabled) {
            if (!chatTypes.contains(chatType)) {
                chatTypes.add(chatType)
            }
        } else {
            chatTypes.remove(chatType)
        }
    }

    @JvmStatic
    fun startMatrixChat(contactId: String, scope: CoroutineScope, completionListener: CompletionListener<RoomDataWrapper>) {
        scope.launch {
            // Prevents concurrent chat creation for the same contactId
            if (!pendingChatContacts.add(contactId)) {
                // add returns false when the id is already present, so a second call for the same
                // contact fails at once instead of waiting for the first.
                AppLogger.log(3, TAG, "Chat creation for $contactId already in progress. Skipped.")
                completionListener.onFailure()
                return@launch
            }

            val context = EvrizoApplication.appContext!!.applicationContext

            val entryPoint = EntryPoints.get(context, ChatsEntryPoint::class.java)
            val chatRepository = entryPoint.getChatRepository()

            // A cached room is preferred over a lookup, and both are preferred over creating a
            // room; the pending mark is cleared before each early success.
            val localRoom = chatRepository.getCachedRoom(contactId)
            if (localRoom != null) {
                pendingChatContacts.remove(contactId)
                completionListener.onSuccess(localRoom)
                return@launch
            }

            val room = chatRepository.findRoom(contactId)
            if (room != null) {
                pendingChatContacts.remove(contactId)
                completionListener.onSuccess(room)
                return@launch
            }

            // Resolve uepId first, but if uepId is empty or null then fall back to the chat repository
            val contactDirectoryRepository = entryPoint.getDirectoryRepository()
            val contact = contactDirectoryRepository.getContact(contactId);
            // An empty uepId counts as absent, so a uepId of "" falls through to
            // getMatrixUsername.
            var matrixId = contact?.uepId?.takeIf { it.isNotEmpty() }
                ?: chatRepository.getMatrixUsername(contactId)

            // Configure matrixId so that it includes the server domain.
            if (matrixId != null && matrixId.isNotEmpty()) {
                // A bare name such as alice becomes "@alice:" followed by the configured home
                // server.
                matrixId = "@" + matrixId + ":" + mobileConfig().getString(MobileConfig.Keys.MatrixHomeServer, "")
            } else {
                // The check below catches a null or empty result from this fallback.
                matrixId = ChatUtil.getMatrixUserId(contactId)
            }
            if (matrixId.isNullOrEmpty()) {
                AppLogger.log(3, TAG, "MatrixId is null or empty for contactId: $contactId")
                completionListener.onFailure()
                pendingChatContacts.remove(contactId)
                return@launch
            }
            AppLogger.log(3, TAG, "MatrixId is $matrixId, will start the chat now.")
            // A null room is reported as failure; in both outcomes the pending mark is released
            // only after the listener has been called.
            val newRoom = chatRepository.createDirectRoom(matrixId)
            if (newRoom != null) {
                completionListener.onSuccess(newRoom)
            } else {
                AppLogger.log(3, TAG, "Failed to create direct room for matrixId: $matrixId")
                completionListener.onFailure()
            }

            // Release after attempting a request to avoid duplicate requests
            pendingChatContacts.remove(contactId)
        }
    }

    // Lazily creates the shared MobileConfig instance.
    private fun mobileConfig(): MobileConfig {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        return MobileConfig.instance!!
    }

    /**
     * Hilt entry point that startMatrixChat uses to fetch both repositories from the application
     * context at call time.
     */
    interface ChatsEntryPoint {
        fun getChatRepository(): ChatRepository
        fun getDirectoryRepository(): ContactDirectoryRepository
    }
}
