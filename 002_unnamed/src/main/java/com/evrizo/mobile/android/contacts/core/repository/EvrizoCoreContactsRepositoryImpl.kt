/*
 * Looks up contact details by evrizo id or by matrix id. It returns the local DAO row when it
 * already holds a number or email, returns whatever local row exists when the network is unusable,
 * and otherwise fetches from ContactsService and stores the result. The matrix path first turns
 * the matrix id into an evrizo id, from the cached row or from MatrixContactsService, and then
 * fetches by that id. The flow variants wrap the suspend lookups, and all writes go through
 * insertOrUpdateEvrizoCoreContact.
 */
package com.evrizo.mobile.android.contacts.core.repository

import android.util.Log
import com.evrizo.mobile.android.AppUtils
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.chat.util.ChatUtil
import com.evrizo.mobile.android.database.dao.ContactDao
import com.evrizo.mobile.android.rx.services.contacts.ContactsService
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.evrizo.mobile.android.rx.services.matrix.MatrixContactsService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import unnamed.CoreContactEntity
import unnamed.toContactDto
import unnamed.AppLogger
import unnamed.toContactEntity

private const val TAG = "EvrizoCoreContactsRepository"

class EvrizoCoreContactsRepositoryImpl(private val dao: ContactDao) : EvrizoCoreContactsRepository {

    private val pendingFetches = mutableSetOf<String>()

    suspend fun getEvrizoCoreContact(evrizoId: String): ContactDTO? {
        AppLogger.log(Log.DEBUG, TAG, "getEvrizoCoreContact for $evrizoId")
        val local = dao.findContactById(evrizoId)
        // A row with neither a number nor an email counts as incomplete and falls through to the
        // network, so a row holding only an id still triggers a fetch.
        if (local != null && (!local.number.isNullOrEmpty() || !local.email.isNullOrEmpty())) {
            return local.toContactDto()
        }

        if (!AppUtils.isNetworkUsable(EvrizoApplication.appContext)) {
            // When offline, this returns the incomplete local row if one exists, or null if none
            // does.
            return local?.toContactDto()
        }

        // A null fetch result returns null even when an incomplete local row exists, and nothing
        // is written in that case.
        val freshDTO = fetchContactDTO(evrizoId, null) ?: return null
        insertOrUpdateEvrizoCoreContact(freshDTO.getEvrizoCoreContactEntity())
        return freshDTO
    }

    suspend fun getEvrizoCoreContactByMatrixId(matrixId: String): ContactDTO? {
        AppLogger.log(
            Log.DEBUG,
            TAG,
            "getEvrizoCoreContactByMatrixId $matrixId"
        )
        // The matrix id is used as the number key for the local lookup.
        val local = dao.getContactByNumber(matrixId)

        val hasNumbers = !local?.number.isNullOrEmpty()
        val hasEmails = !local?.email.isNullOrEmpty()
        val hasEvrizoId = !local?.id.isNullOrEmpty()
        // The matrix lookup also requires a non-empty evrizoId, so a row with contact details but
        // no evrizoId still triggers resolution.
        if (local != null && hasEvrizoId && (hasNumbers || hasEmails)) {
            return local.toContactDto()
        }

        if (!AppUtils.isNetworkUsable(EvrizoApplication.appContext)) {
            return local?.toContactDto()
        }

        val evrizoContactId = getEvrizoContactId(matrixId)
        AppLogger.log(
            Log.DEBUG,
            TAG,
            "getEvrizoCoreContactByMatrixId found evrizoContactId: $evrizoContactId"
        )
        // An empty id means that neither the cached row nor the matrix service resolved one, so
        // the code falls back to the local row.
        if (evrizoContactId.isNotEmpty()) {
            val freshDTO = fetchContactDTO(evrizoId = evrizoContactId, matrixId = matrixId)
                ?: return null
            insertOrUpdateEvrizoCoreContact(freshDTO.getEvrizoCoreContactEntity())
            return freshDTO
        }

        return local?.toContactDto()
    }

    /**
     * The flow is cold, so each collection runs the whole lookup again, including any network
     * fetch.
     */
    fun getEvrizoCoreContactAsFlow(evrizoId: String): Flow<ContactDTO?> = flow {
        emit(getEvrizoCoreContact(evrizoId))
    }

    fun getEvrizoCoreContactAsFlowByMatrixId(matrixId: String): Flow<ContactDTO?> = flow {
        emit(getEvrizoCoreContactByMatrixId(matrixId))
    }

    override suspend fun fetchContactDTO(evrizoId: String, matrixId: String?): ContactDTO? {
        AppLogger.log(Log.DEBUG, TAG, "fetching ContactDTO for $evrizoId")
        pendingFetches.add(evrizoId)
        // Only the first emission of the service flow is taken.
        val result = ContactsService.getContactFlow(evrizoId, false).first()
        result?.let {
            // A non-empty matrixId from the caller takes precedence; otherwise the matrix id is
            // derived from the fetched id. For example, getEvrizoCoreContact passes null here, so
            // the derived value is used.
            it.matrixId = when {
                !matrixId.isNullOrEmpty() -> matrixId
                it.id != null -> ChatUtil.getMatrixUserId(it.id!!)
                else -> null
            }
        }

        pendingFetches.remove(evrizoId)
        return result
    }

    override suspend fun getEvrizoContactId(matrixId: String): String {
        AppLogger.log(
            Log.DEBUG,
            TAG,
            "getEvrizoContactId matrixId :: $matrixId"
        )
        // A non-empty evrizoId on the cached row avoids the network call.
        dao.getContactByNumber(matrixId)?.id?.takeIf { it.isNotEmpty() }?.let { return it }

        // Resolve the evrizo id through the matrix service
        val resp = MatrixContactsService.getEvrizoIdsFlow(matrixId).firstOrNull()
        // Only the first id in the response is used, and a null response or an empty list yields
        // "".
        val evrizoId = resp?.ids?.firstOrNull() ?: ""
        AppLogger.log(
            Log.DEBUG,
            TAG,
            "getEvrizoContactId found evrizoId :: $evrizoId"
        )
        if (evrizoId.isNotEmpty()) {
            // The contacts table keeps no chat id: the row is written only when it carries a number.
            ContactDTO(evrizoId, matrixId = matrixId).getEvrizoCoreContactEntity().let {
                insertOrUpdateEvrizoCoreContact(it)
            }
            return evrizoId
        }

        // An empty string tells the caller that resolution failed; getEvrizoCoreContactByMatrixId
        // checks for it with isNotEmpty.
        return ""
    }

    suspend fun insertOrUpdateEvrizoCoreContact(coreContactEntity: CoreContactEntity) {
        AppLogger.log(
            Log.DEBUG,
            TAG,
            "insertOrUpdateEvrizoCoreContact coreContactEntity :: $coreContactEntity"
        )
        // The entity is converted to the DAO's contact type before it is written.
        dao.upsertFromContactDTO(coreContactEntity.toContactEntity())
    }
}
