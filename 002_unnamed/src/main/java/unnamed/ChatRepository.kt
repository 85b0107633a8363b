package unnamed

import com.evrizo.mobile.android.chat.data.RoomDataWrapper

/** The chat rooms of the signed-in user, as the contact screens reach them. */
interface ChatRepository {
    suspend fun getCachedRoom(contactId: String): RoomDataWrapper?
    suspend fun findRoom(contactId: String): RoomDataWrapper?
    suspend fun getMatrixUsername(contactId: String): String?
    suspend fun createDirectRoom(matrixId: String): RoomDataWrapper?
}
