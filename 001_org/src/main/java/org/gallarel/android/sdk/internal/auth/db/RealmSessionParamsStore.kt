/*
 * Stores SessionParams as SessionParamsEntity rows. Read methods open a Realm from the injected
 * configuration, query it, map rows through SessionParamsMapper and let use close the Realm before
 * returning, so only mapped values leave the block. Write methods suspend and run their changes
 * through awaitTransaction. Rows are found by their sessionId column, whose value the mapper takes
 * from the credentials.
 */
package org.gallarel.android.sdk.internal.auth.db

import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.data.sessionId
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.database.awaitTransaction
import javax.inject.Inject

/**
 * Keeps the signed-in sessions' params in the auth database.
 */
class RealmSessionParamsStore @Inject constructor(
        private val mapper: SessionParamsMapper,
        private val realmConfiguration: RealmConfiguration,
) : SessionParamsStore {

    /**
     * The query has no sort, so the last row is the last in Realm's result order; if that row
     * fails to map, null comes back even when earlier rows would map.
     */
    override fun getLast(): SessionParams? {
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(SessionParamsEntity::class.java).findAll().lastOrNull()?.let { mapper.map(it) }
        }
    }

    override fun get(sessionId: String): SessionParams? {
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(SessionParamsEntity::class.java)
                    .equalTo(SESSION_ID, sessionId)
                    .findAll()
                    .firstOrNull()
                    ?.let { mapper.map(it) }
        }
    }

    /**
     * mapNotNull drops rows the mapper can't turn back into SessionParams, so the list can be
     * shorter than the table.
     */
    override fun getAll(): List<SessionParams> {
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(SessionParamsEntity::class.java).findAll().mapNotNull { mapper.map(it) }
        }
    }

    /**
     * When the mapper returns null nothing is written and no error is raised; otherwise
     * insertOrUpdate replaces any row with the same sessionId.
     */
    override suspend fun save(sessionParams: SessionParams) {
        awaitTransaction(realmConfiguration) {
            val entity = mapper.map(sessionParams)
            if (entity != null) {
                it.insertOrUpdate(entity)
            }
        }
    }

    override suspend fun setTokenInvalid(sessionId: String) {
        awaitTransaction(realmConfiguration) { realm ->
            realm.where(SessionParamsEntity::class.java)
                    .equalTo(SESSION_ID, sessionId)
                    .findAll()
                    .firstOrNull()
                    ?.isTokenValid = false
        }
    }

    /**
     * Keeps the stored homeserver config and login type, swaps in the new credentials and marks
     * the token valid again; the row is located by the sessionId derived from the new credentials,
     * so credentials for an unknown id change nothing.
     */
    override suspend fun updateCredentials(newCredentials: Credentials) {
        awaitTransaction(realmConfiguration) { realm ->
            val currentSessionParams = realm.where(SessionParamsEntity::class.java)
                    .equalTo(SESSION_ID, newCredentials.sessionId())
                    .findAll()
                    .firstOrNull()
                    ?.let { mapper.map(it) }
            if (currentSessionParams != null) {
                val newSessionParams = currentSessionParams.copy(credentials = newCredentials, isTokenValid = true)
                mapper.map(newSessionParams)?.let { realm.insertOrUpdate(it) }
            }
        }
    }

    override suspend fun delete(sessionId: String) {
        awaitTransaction(realmConfiguration) {
            it.where(SessionParamsEntity::class.java)
                    .equalTo(SESSION_ID, sessionId)
                    .findAll()
                    .deleteAllFromRealm()
        }
    }

    override suspend fun deleteAll() {
        awaitTransaction(realmConfiguration) {
            it.where(SessionParamsEntity::class.java).findAll().deleteAllFromRealm()
        }
    }

    companion object {
        /**
         * Must equal the entity's sessionId field name, since the Realm queries above address the
         * column by this string.
         */
        private const val SESSION_ID = "sessionId"
    }
}
