/*
 * Drives the chat list screen. It watches live room summaries from the session and pushes each
 * update into the chat repository. It also creates group and direct rooms, sending each successful
 * result as a one-shot event through a buffered channel. Session start, sync completion and a
 * return of connectivity each restart the summary collection; every restart cancels the earlier
 * job first, so only one collector runs. Login, readiness, network and loading flags are exposed
 * to observers as state flows and live data.
 */
package com.evrizo.mobile.android.ui.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.chat.MatrixConfigManager
import com.evrizo.mobile.android.chat.repositoryImpl.ChatServiceRepositoryImpl
import com.evrizo.mobile.android.contacts.directory.repository.ContactDirectoryRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

import unnamed.AppLogger
import unnamed.GroupDataWrapper
import unnamed.RoomCreationEvent
import unnamed.SessionListener
import unnamed.SessionSyncStateListener

/**
 * Implements both listener interfaces so one instance can receive session-start and
 * sync-completion callbacks.
 */
class ChatListViewModel(
    val chatRepository: ChatServiceRepositoryImpl,
    val contactRepository: ContactDirectoryRepository
) : ViewModel() , SessionListener, SessionSyncStateListener {

    val searchQuery = MutableLiveData("")
    val logTag = "ChatListViewModel"

    /**
     * Starts from the logged-in check at construction, is re-checked when a session starts, and is
     * forced to true once sync completes.
     */
    val isSessionReady:MutableStateFlow<Boolean> = MutableStateFlow(MatrixConfigManager.isLoggedIn())

    val isSessionReadyFlow:StateFlow<Boolean> = isSessionReady

    val isNetworkAvailable: MutableStateFlow<Boolean> = MutableStateFlow(true)

    val isLoading = MutableLiveData<Boolean>()

    /**
     * Set from whether a session object exists at construction, then set to true on session start.
     */
    val isLoggedIn:MutableStateFlow<Boolean> = MutableStateFlow(false)

    val isLoggedInFlow = isLoggedIn
    /**
     * Kept so that a restart can cancel the previous collection before launching a new one.
     */
    var chatListJob: Job? = null


    init {
        isLoggedIn.value = MatrixConfigManager.session != null
        initialiseChatListLiveData()
    }

    override fun onSessionStarted(session: Session) {

        initialiseChatListLiveData()
        isLoggedIn.value = true
        isSessionReady.value = MatrixConfigManager.isLoggedIn()
    }

    fun hideLoading() {
        isLoading.value = false
    }

    override fun onSessionSignedOut() {
        TODO("Not yet implemented")
    }

    /**
     * Drops the current user from the member list before creating the room, so only the other
     * members are passed on. Returns null when the repository yields no room data. The event
     * carries no contact, because a group has no single counterpart.
     */
    suspend fun createGroupRoomEvent(group:GroupDataWrapper):RoomCreationEvent? {
        val members = group.members.filter {
            if (MobileConfig.instance == null) {
                MobileConfig.instance = MobileConfig()
            }
            it.userId != MobileConfig.instance!!.userId
        }

        val gr_creation_1 = group.copy(members = members)

        val roomData = chatRepository.createGroupRoom(gr_creation_1) ?: return null

        return RoomCreationEvent(roomData, null)
    }

    fun initialiseChatListLiveData() {
        val tag = this.logTag
        val isLoggedIn = MatrixConfigManager.isLoggedIn()
        AppLogger.log(3, tag, "initialiseChatListLiveData $isLoggedIn")

        // When not logged in, nothing is launched and any existing collection job keeps running.
        if (!isLoggedIn) return

        // Cancelling first stops repeated calls from stacking collectors that would each update
        // the repository.
        chatListJob?.cancel()

        chatListJob = viewModelScope.launch {

            // Without a session the list stays empty
            var liveData: LiveData<List<RoomSummary>> = MutableLiveData(emptyList())
            if (chatRepository.session != null) {
                val params = roomSummaryQueryParams { }
                liveData = chatRepository.session?.roomService()?.getRoomSummariesLive(params)!!
            }

            // Each emission replaces the repository's chat list, with false passed as the second
            // argument on every update.
            liveData.asFlow().collect { rooms ->
                AppLogger.log(3, logTag, "repo.getChatListLive().asFlow() : ${rooms.size}")
                chatRepository.updateChatList(rooms, false)
                AppLogger.log(3, logTag, "after repo.getChatListLive().asFlow() : ${rooms.size}")
            }

        }
    }

    fun leaveRoom(roomId: String) {
        viewModelScope.launch {
            chatRepository.leaveRoom(roomId)
        }
    }

    fun onNetworkChanged(online: Boolean) {
        // The previous value is read first so that a restart happens only on an offline-to-online
        // change. For example, false then true restarts, while true then true does nothing.
        val was = isNetworkAvailable.value
        isNetworkAvailable.value = online

        if (online && !was) {
            viewModelScope.launch { chatRepository.onNetworkRestored() }
            initialiseChatListLiveData()
        } else if (!online && chatRepository.syncState.value == null) {
            viewModelScope.launch { chatRepository.onNetworkLost() }
        }
    }

    fun startCreateDirectRoom(contactId:String) {

        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        // With no directory source id configured, it returns without showing loading or attempting
        // creation.
        if (MobileConfig.instance!!.getString(MobileConfig.Keys.DirectorySourceId, "").isEmpty())
            return


        val errorFormat = "Failed to create direct room for $contactId"

        suspend fun createDirect(contactId: String): RoomCreationEvent? {
            val contact = contactRepository.getContact(contactId) ?: return null
            val uepId = contact.uepId ?: return null
            // Builds the id as @, the contact's id, a colon and the configured home server. For
            // example, abc with home server example.org gives @abc:example.org. An empty or
            // missing id returns null.
            val matrixUserId = uepId.takeIf { it.isNotEmpty() }?.let {
                if (MobileConfig.instance == null) {
                    MobileConfig.instance = MobileConfig()
                }
                "@" + it + ":" + MobileConfig.instance!!.getString(MobileConfig.Keys.MatrixHomeServer, "")
            }
                ?: return null
            val contactDTO = chatRepository.fetchContactDto(contactId, false)
            val roomData = chatRepository.createDirectRoom(matrixUserId) ?: return null
            return RoomCreationEvent(roomData, contactDTO)
        }

        // Loading is shown before the launch and cleared in finally, so it is hidden on success,
        // on a null result and on a throw.
        isLoading.value = true
        viewModelScope.launch {
            try {
                createDirect(contactId)?.also { event ->
                    roomCreationChannel.send(event)
                }
            } catch (e: Throwable) {
                AppLogger.errorFormatted(logTag, "%s: %s", errorFormat, e.message ?: "")
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * Buffered, so events sent before a collector subscribes are kept. receiveAsFlow hands each
     * event to only one collector.
     */
    val roomCreationChannel = Channel<RoomCreationEvent>(Channel.BUFFERED)
    val roomCreationEvents = roomCreationChannel.receiveAsFlow()

    /**
     * Restarts collection, unregisters this listener so the callback is not received again, and
     * marks the session ready.
     */
    override fun onCompleted() {
        initialiseChatListLiveData()
        AppLogger.log(3, "MatrixConfigManager", "removing SessionSyncStateListener")
        MatrixConfigManager.sessionSyncListeners.remove(this)
        isSessionReady.value = true
    }

    val pendingRoomId = MutableStateFlow<String?>(null)
    val pendingRoomIdFlow = pendingRoomId.asStateFlow()

}
