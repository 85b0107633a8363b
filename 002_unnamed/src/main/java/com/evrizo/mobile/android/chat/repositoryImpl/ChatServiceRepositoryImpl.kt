/*
 * Keeps the signed-in user's chat list over the SDK session that MatrixConfigManager holds,
 * turning each RoomSummary into a RoomDataWrapper with its other members, its resolved avatar and,
 * for a direct room, the contact looked up through the contacts repository. updateChatList sorts
 * and converts a batch and posts it to roomWrappers, which getCachedRoom then searches without the
 * session. findRoom, createDirectRoom and createGroupRoom ask the session instead and build a
 * single wrapper the same way. The methods that need a session return null or do nothing while
 * there is none. syncState is a flow the network callbacks set, and restoring the network also
 * restarts the session's sync.
 */
package com.evrizo.mobile.android.chat.repositoryImpl

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.EvrizoChatsManager
import com.evrizo.mobile.android.chat.MatrixConfig
import com.evrizo.mobile.android.chat.MatrixConfigManager
import com.evrizo.mobile.android.chat.data.RoomDataWrapper
import com.evrizo.mobile.android.contacts.core.repository.EvrizoCoreContactsRepository
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.MutableStateFlow
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.CreateRoomParams
import org.gallarel.android.sdk.api.session.sync.SyncState
import unnamed.AppLogger
import unnamed.ChatRepository
import unnamed.GroupDataWrapper
import unnamed.Participant

/**
 * The chat list of the signed-in user over the SDK's session: the rooms as RoomDataWrapper, with
 * the contact of each direct room, and the room actions of the list.
 */
class ChatServiceRepositoryImpl(val contactsRepository: EvrizoCoreContactsRepository) : ChatRepository {
    @JvmField var matrixConfig: MatrixConfig? = null

    /**
     * Read on each access, so a session started or signed out after this repository was built is
     * seen without resetting it; null while MatrixConfigManager holds no session.
     */
    val session: Session? get() = MatrixConfigManager.session

    /**
     * Starts as an empty list, so getCachedRoom finds nothing before the first updateChatList.
     * Only updateChatList writes it, and postValue sets the value later on the main thread, so a
     * getCachedRoom right after updateChatList can still see the previous list.
     */
    private val roomWrappersSource = MutableLiveData<List<RoomDataWrapper>>(emptyList())
    val roomWrappers: LiveData<List<RoomDataWrapper>> = roomWrappersSource

    /** Null while the network is there; NoNetwork after it is lost. */
    val syncState = MutableStateFlow<SyncState?>(null)

    /** Builds the wrappers of the rooms the session reports, newest activity first. */
    suspend fun updateChatList(rooms: List<RoomSummary>, force: Boolean) {
        // Rooms without a last activity time count as 0 and sink to the end; for example, times 5,
        // null and 9 give the order 9, 5, null. The wrappers are built one after another, so a
        // slow contact fetch for one direct room delays the whole list.
        val wrappers = rooms.sortedByDescending { it.lastActivityTime ?: 0L }
            .map { createRoomDataWrapper(it.roomId, it, force) }
        roomWrappersSource.postValue(wrappers)
    }

    suspend fun createRoomDataWrapper(roomId: String, roomSummary: RoomSummary, force: Boolean): RoomDataWrapper {
        // Members come from the room the session has loaded, without the signed-in user; a missing
        // session or room gives an empty list rather than null.
        val members = (session?.roomService()?.getRoom(roomId)?.membershipService()?.getRoomMembers() ?: emptyList())
            .filter { it.userId != session?.myUserId }
            .map { Participant(it.userId, it.displayName, it.avatarUrl, it.membership) }
        // Only a direct room with a known other user gets a contact. Its chat user id is first
        // mapped to the app's contact id, and an empty contact id yields no contact through
        // fetchContactDto.
        val contact = if (roomSummary.isDirect && roomSummary.directUserId != null) {
            fetchContactDto(contactsRepository.getEvrizoContactId(roomSummary.directUserId!!), force)
        } else {
            null
        }
        // An empty avatarUrl, or a session that can't resolve it, leaves avatarUri null; otherwise
        // the content URL is resolved to its full-size address and parsed.
        return RoomDataWrapper(
            roomId = roomId,
            name = roomSummary.name,
            displayName = roomSummary.displayName,
            isDirect = roomSummary.isDirect,
            membership = roomSummary.membership,
            avatarUri = roomSummary.avatarUrl.takeIf { it.isNotEmpty() }
                ?.let { session?.contentUrlResolver?.resolveFullSize(it) }?.let { Uri.parse(it) },
            contactInfo = contact,
            participants = members,
            roomSummary = roomSummary
        )
    }

    /**
     * Same as createRoomDataWrapper, but any exception, such as a failed contact fetch, is logged
     * with the room id and turned into null, so one bad room need not stop a caller's loop.
     */
    suspend fun fetchRoomData(roomId: String, roomSummary: RoomSummary, force: Boolean): RoomDataWrapper? =
        try {
            createRoomDataWrapper(roomId, roomSummary, force)
        } catch (e: Exception) {
            AppLogger.error("ChatServiceRepositoryImpl", "fetchRoomData $roomId: ${e.message}")
            null
        }

    /**
     * An empty contact id means no app contact is mapped, so null is returned without asking the
     * repository.
     */
    suspend fun fetchContactDto(contactId: String, force: Boolean): ContactDTO? =
        if (contactId.isEmpty()) null else contactsRepository.fetchContactDTO(contactId, null)

    suspend fun getContact(contactId: String, force: Boolean): ContactDTO? = fetchContactDto(contactId, force)

    /**
     * Looks only in the last posted list: the first direct room whose contact id matches. It gives
     * null when that contact has no listed direct room or the room's contact was not resolved.
     */
    override suspend fun getCachedRoom(contactId: String): RoomDataWrapper? =
        roomWrappers.value?.firstOrNull { it.isDirect && it.contactInfo?.id == contactId }

    override suspend fun findRoom(contactId: String): RoomDataWrapper? {
        // Unlike getCachedRoom, this asks the session, so it can find a direct room not yet in the
        // list. It gives null when there is no session, no chat user for the contact, or no direct
        // room with that user.
        val session = session ?: return null
        // The contact's chat user as EvrizoChatsManager.startMatrixChat makes it: the directory's uepId first, else the contact's chat id.
        val matrixId = directoryChatUser(session, contactId) ?: contactsRepository.fetchContactDTO(contactId, null)?.matrixId ?: return null
        // Only direct rooms are searched, and the first whose other user matches wins, so with two
        // direct rooms to the same user the session's order decides.
        val summary = session.roomService().getRoomSummaries(
            org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams(isDirect = true)
        ).firstOrNull { it.directUserId == matrixId } ?: return null
        return createRoomDataWrapper(summary.roomId, summary, false)
    }

    companion object {
        /** The contact's chat user from the directory's uepId (@uepId on the user's chat server), or null. */
        suspend fun directoryChatUser(session: Session, contactId: String): String? =
            EntryPoints.get(EvrizoApplication.appContext, EvrizoChatsManager.ChatsEntryPoint::class.java).getDirectoryRepository().getContact(contactId)?.uepId
                ?.takeIf { it.isNotEmpty() }?.let { "@$it:${session.myUserId.substringAfter(':')}" }
    }

    override suspend fun getMatrixUsername(contactId: String): String? =
        contactsRepository.fetchContactDTO(contactId, null)?.matrixId?.removePrefix("@")?.substringBefore(':')

    override suspend fun createDirectRoom(matrixId: String): RoomDataWrapper? {
        val session = session ?: return null
        val roomId = session.roomService().createDirectRoom(matrixId)
        // If the new room's summary isn't in the session yet, a minimal direct summary with the
        // other user is built, so the wrapper is still marked direct and createRoomDataWrapper can
        // look up its contact.
        val summary = session.roomService().getRoomSummary(roomId) ?: RoomSummary(roomId, isDirect = true, directUserId = matrixId)
        return createRoomDataWrapper(roomId, summary, false)
    }

    suspend fun createGroupRoom(group: GroupDataWrapper): RoomDataWrapper? {
        val session = session ?: return null
        // The group's members are invited at creation by their user ids.
        val roomId = session.roomService().createRoom(
            CreateRoomParams(name = group.effectiveName, invitedUserIds = group.members.map { it.userId })
        )
        // A summary the session doesn't have yet is replaced by one carrying just the group's
        // name, so the wrapper shows the name at once; it isn't marked direct, so no contact is
        // looked up.
        val summary = session.roomService().getRoomSummary(roomId) ?: RoomSummary(roomId, name = group.effectiveName)
        return createRoomDataWrapper(roomId, summary, false)
    }

    suspend fun leaveRoom(roomId: String) {
        // Does nothing without a session; roomWrappers is not changed here.
        session?.roomService()?.leaveRoom(roomId)
    }

    suspend fun onNetworkRestored() {
        // syncState is cleared before sync restarts, so observers stop showing the offline state
        // at once.
        syncState.value = null
        session?.startSync(true)
    }

    suspend fun onNetworkLost() {
        // Only the flow changes; nothing is called on the session.
        syncState.value = SyncState.NoNetwork
    }
}
