package com.evrizo.mobile.android.rx.services.matrix

import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.chat.MatrixConfigManager
import com.evrizo.mobile.android.chat.repositoryImpl.ChatServiceRepositoryImpl
import com.evrizo.mobile.android.chat.util.ChatUtil
import com.evrizo.mobile.android.rx.services.contacts.ContactsService
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The contact ids behind a chat (Matrix) user id. */
object MatrixContactsService {

    /** The contact ids found for a Matrix user id. */
    data class EvrizoIdsResponse(val ids: List<String>)

    /** The stored contacts whose Matrix user id (derived from the contact id, or their directory chat user as findRoom takes it) is this one. */
    @JvmStatic
    fun getEvrizoIdsFlow(matrixId: String): Flow<EvrizoIdsResponse?> = flow {
        val dao = EntryPointAccessors.fromApplication(EvrizoApplication.appContext, ContactsService.ContactDaoEntryPoint::class.java).getContactDao()
        val session = MatrixConfigManager.session
        emit(EvrizoIdsResponse(dao.getAllContacts().mapNotNull { it.id }.filter {
            ChatUtil.getMatrixUserId(it) == matrixId || session != null && ChatServiceRepositoryImpl.directoryChatUser(session, it) == matrixId
        }))
    }
}
