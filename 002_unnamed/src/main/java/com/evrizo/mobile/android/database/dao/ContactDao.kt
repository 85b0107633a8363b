/*
 * Declares the Room data access interface for the contacts table: queries to read, count and
 * delete rows, plus three write paths that take a ContactEntity. Each write path first inserts the
 * whole entity with REPLACE and then runs an UPDATE keyed by id that writes a chosen set of
 * columns again from explicit arguments. The two presence paths also flatten the entity's nested
 * presence object into presence_* columns and fill a missing updatedAt with the current time.
 * Callers must call the suspend methods from a coroutine; observeAllContacts is the only method
 * that returns a stream.
 */
package com.evrizo.mobile.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import unnamed.ContactEntity

/**
 * Room generates the implementation; the default method bodies below run inside it and call the
 * generated query methods.
 */
@Dao
interface ContactDao {

    /**
     * Room re-runs this query and emits a new list whenever the contacts table changes, so
     * collectors see every insert, update and delete without polling.
     */
    @Query("SELECT * FROM contacts ORDER BY id ASC")
    fun observeAllContacts(): Flow<List<ContactEntity>>

    /**
     * Same ordering as the Flow variant, but a single snapshot read.
     */
    @Query("SELECT * FROM contacts ORDER BY id ASC")
    suspend fun getAllContacts(): List<ContactEntity>

    /**
     * LIMIT 1 with a nullable return type: no match gives null rather than an exception.
     */
    @Query("SELECT * FROM contacts WHERE id = :id LIMIT 1")
    suspend fun findContactById(id: String): ContactEntity?

    @Query("SELECT * FROM contacts WHERE number = :number LIMIT 1")
    suspend fun getContactByNumber(number: String): ContactEntity?

    @Query("SELECT * FROM contacts WHERE number = :number")
    suspend fun findContactsByQuery(number: String): List<ContactEntity>

    /**
     * Returns a row count, not a boolean; callers test it against zero, and more than one row may
     * share a number.
     */
    @Query("SELECT COUNT(*) FROM contacts WHERE number = :number")
    suspend fun hasContact(number: String): Int

    /**
     * Counts every row, including any that updatedAt-based cleanup has not yet removed.
     */
    @Query("SELECT COUNT(*) FROM contacts")
    suspend fun getTotalContactCount(): Int

    /**
     * Runs the same COUNT as getTotalContactCount, so both return the same number.
     */
    @Query("SELECT COUNT(*) FROM contacts")
    suspend fun getContactCount(): Int

    /**
     * Deleting an id that is not present changes nothing and raises no error.
     */
    @Query("DELETE FROM contacts WHERE id = :id")
    suspend fun deleteContactById(id: String)

    /**
     * Removes every row with this number, not just the first one.
     */
    @Query("DELETE FROM contacts WHERE number = :number")
    suspend fun removeContactByNumber(number: String)

    /**
     * Emits an empty list to observeAllContacts collectors once it completes.
     */
    @Query("DELETE FROM contacts")
    suspend fun deleteAllContacts()

    /**
     * On a key conflict SQLite deletes the old row and inserts this one, so columns the entity
     * leaves null are stored as null instead of keeping their old values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertContact(contact: ContactEntity)

    /**
     * Writes the entity twice: the REPLACE insert stores every column, then upsertContactRow
     * writes the listed subset again by id.
     */
    suspend fun upsertAllContact(contact: ContactEntity) {
        // The follow-up UPDATE matches on id, so a null id would match no row; returning here
        // skips the insert as well.
        if (contact.id == null) return

        upsertContact(contact)

        // starred may be null on the entity but the column is written as a non-null Boolean; null
        // becomes false. For example, starred = null stores false while starred = true stays true.
        upsertContactRow(
            id = contact.id,
            email = contact.email,
            address = contact.address,
            city = contact.city,
            region = contact.region,
            country = contact.country,
            postalCode = contact.postalCode,
            company = contact.company,
            label = contact.label,
            number = contact.number,

            favorite = contact.favorite,
            blocked = contact.blocked,
            verified = contact.verified,

            archived = contact.archived,
            nickname = contact.nickname,

            kind = contact.kind,
            timestamp = contact.timestamp,

            title = contact.title,
            note = contact.note,

            synced = contact.synced,
            starred = contact.starred ?: false,

            externalId = contact.externalId
        )
    }

    /**
     * The SET list leaves out name, avatar, updatedAt and the presence columns, so those keep
     * whatever the preceding insert wrote.
     */
    @Query(
        """
        UPDATE contacts SET
            email = :email,
            address = :address,
            city = :city,
            region = :region,
            country = :country,
            postalCode = :postalCode,
            company = :company,
            label = :label,
            number = :number,
            favorite = :favorite,
            blocked = :blocked,
            verified = :verified,
            archived = :archived,
            nickname = :nickname,
            kind = :kind,
            timestamp = :timestamp,
            title = :title,
            note = :note,
            synced = :synced,
            starred = :starred,
            externalId = :externalId
        WHERE id = :id
    """
    )
    /**
     * id is nullable here, but with a null id WHERE id = NULL is never true and no row is updated.
     */
    suspend fun upsertContactRow(
        id: String?,
        email: String?,
        address: String?,
        city: String?,
        region: String?,
        country: String?,
        postalCode: String?,
        company: String?,
        label: String?,
        number: String?,
        favorite: Boolean,
        blocked: Boolean,
        verified: Boolean,
        archived: Boolean,
        nickname: String?,
        kind: Int,
        timestamp: Long,
        title: String?,
        note: String?,
        synced: Boolean,
        starred: Boolean,
        externalId: String?
    )

    /**
     * Each element goes through upsertAllContact, so elements with a null id are skipped one by
     * one instead of stopping the loop.
     */
    suspend fun upsertAllContacts(contact: ArrayList<ContactEntity>) {
        // Entries are written one at a time in list order, each as its own insert and update with
        // no enclosing transaction.
        contact.forEach {
            upsertAllContact(it)
        }
    }

    /**
     * Writes a contact received from the info API, including its presence data, keyed by number
     * first and id second.
     */
    suspend fun upsertFromInfoApi(entity: ContactEntity) {
        // upsertInfoApiRow takes number as a non-null String, so a null number stops the method
        // before any write.
        if (entity.number == null) return

        // A null id still lets this insert run; only the UPDATE below then matches nothing.
        upsertContact(entity)

        // A null presence makes every presence column null and presenceActive false.
        val p = entity.presence
        // Presence activities are stored as a JSON array
        val actJson = p?.presenceActivities?.let { Gson().toJson(it) }

        // updatedAt falls back to the current time in milliseconds when the entity has none, so
        // rows from this path always get a value that deleteContactsBefore can compare.
        upsertInfoApiRow(
            id = entity.id,
            number = entity.number,
            name = entity.name,
            email = entity.email,
            address = entity.address,
            city = entity.city,
            region = entity.region,
            country = entity.country,
            postalCode = entity.postalCode,
            company = entity.company,
            kind = entity.kind,
            title = entity.title,
            note = entity.note,
            favorite = entity.favorite,
            blocked = entity.blocked,
            verified = entity.verified,
            synced = entity.synced,
            starred = entity.starred,
            priority = entity.priority,
            deleted = entity.deleted,
            department = entity.department,
            office = entity.office,
            externalId = entity.externalId,
            username = entity.username,
            shared = entity.shared,
            groupName = entity.groupName,
            nickname = entity.nickname,
            updatedAt = entity.updatedAt ?: System.currentTimeMillis(),
            presenceId = p?.presenceId,
            presenceStatus = p?.presenceStatus,
            presenceDevice = p?.presenceDevice,
            presenceLocation = p?.presenceLocation,
            presenceActive = p?.presenceActive ?: false,
            presenceActivities = actJson,
            presenceAvailable = p?.presenceAvailable,
            presenceMessage = p?.presenceMessage,
            presenceUrl = p?.presenceUrl,
            presenceFlag = p?.presenceFlag,
            presenceSince = p?.presenceSince,
            presenceUntil = p?.presenceUntil
        )
    }

    /**
     * Writes a contact built from a contact DTO; it follows the same steps as upsertFromInfoApi
     * but updates a different set of columns.
     */
    suspend fun upsertFromContactDTO(entity: ContactEntity) {
        // Same null-number guard as upsertFromInfoApi, required by the non-null number parameter
        // of upsertContactDTORow.
        if (entity.number == null) return

        // Fields this path's UPDATE leaves out, such as favorite, blocked, verified and nickname,
        // keep the values this insert wrote.
        upsertContact(entity)

        // With presence null the column list still runs, writing nulls and presenceActive = false.
        val p = entity.presence
        // Presence activities are stored as a JSON array
        val actJson = p?.presenceActivities?.let { Gson().toJson(it) }

        // Unlike the info API path, this call writes avatar and number and does not write
        // favorite, blocked, verified or nickname.
        upsertContactDTORow(
            id = entity.id,
            name = entity.name,
            starred = entity.starred,
            note = entity.note,
            city = entity.city,
            region = entity.region,
            email = entity.email,
            address = entity.address,
            priority = entity.priority,
            deleted = entity.deleted,
            synced = entity.synced,
            title = entity.title,
            company = entity.company,
            username = entity.username,
            kind = entity.kind,
            country = entity.country,
            postalCode = entity.postalCode,
            number = entity.number,
            department = entity.department,
            office = entity.office,
            shared = entity.shared,
            groupName = entity.groupName,
            externalId = entity.externalId,
            avatar = entity.avatar,
            updatedAt = entity.updatedAt ?: System.currentTimeMillis(),
            presenceId = p?.presenceId,
            presenceStatus = p?.presenceStatus,
            presenceDevice = p?.presenceDevice,
            presenceLocation = p?.presenceLocation,
            presenceActive = p?.presenceActive ?: false,
            presenceActivities = actJson,
            presenceAvailable = p?.presenceAvailable,
            presenceMessage = p?.presenceMessage,
            presenceUrl = p?.presenceUrl,
            presenceFlag = p?.presenceFlag,
            presenceSince = p?.presenceSince,
            presenceUntil = p?.presenceUntil
        )
    }

    /**
     * Presence fields go into snake_case presence_* columns; the SET list has no number column
     * even though the method takes a number argument.
     */
    @Query(
        """
        UPDATE contacts SET
            name = :name,
            email = :email,
            address = :address,
            city = :city,
            region = :region,
            country = :country,
            postalCode = :postalCode,
            company = :company,
            kind = :kind,
            title = :title,
            note = :note,
            favorite = :favorite,
            blocked = :blocked,
            verified = :verified,
            synced = :synced,
            starred = :starred,
            priority = :priority,
            deleted = :deleted,
            department = :department,
            office = :office,
            externalId = :externalId,
            username = :username,
            shared = :shared,
            groupName = :groupName,
            nickname = :nickname,
            updatedAt = :updatedAt,
            presence_id = :presenceId,
            presence_status = :presenceStatus,
            presence_device = :presenceDevice,
            presence_location = :presenceLocation,
            presence_active = :presenceActive,
            presence_activities = :presenceActivities,
            presence_available = :presenceAvailable,
            presence_message = :presenceMessage,
            presence_url = :presenceUrl,
            presence_flag = :presenceFlag,
            presence_since = :presenceSince,
            presence_until = :presenceUntil
        WHERE id = :id
    """
    )
    /**
     * starred, presenceAvailable and presenceFlag are nullable, so null values are stored as SQL
     * NULL rather than false.
     */
    suspend fun upsertInfoApiRow(
        id: String?,
        number: String,
        name: String?,

        email: String?,
        address: String?,
        city: String?,
        region: String?,
        country: String?,
        postalCode: String?,
        company: String?,

        kind: Int,
        title: String?,
        note: String?,

        favorite: Boolean,
        blocked: Boolean,
        verified: Boolean,

        synced: Boolean,
        starred: Boolean?,
        priority: Int,
        deleted: Boolean,

        department: String?,
        office: String?,
        externalId: String?,
        username: String?,

        shared: Boolean,
        groupName: String?,
        nickname: String?,

        updatedAt: Long,

        presenceId: String?,
        presenceStatus: String?,
        presenceDevice: String?,
        presenceLocation: String?,
        presenceActive: Boolean,
        presenceActivities: String?,
        presenceAvailable: Boolean?,
        presenceMessage: String?,
        presenceUrl: String?,
        presenceFlag: Boolean?,

        presenceSince: String?,
        presenceUntil: String?
    )

    /**
     * Writes avatar and number in addition to the shared contact and presence columns.
     */
    @Query(
        """
        UPDATE contacts SET
            name = :name,
            starred = :starred,
            note = :note,
            city = :city,
            region = :region,
            email = :email,
            address = :address,
            priority = :priority,
            deleted = :deleted,
            synced = :synced,
            title = :title,
            company = :company,
            username = :username,
            kind = :kind,
            country = :country,
            postalCode = :postalCode,
            number = :number,
            department = :department,
            office = :office,
            shared = :shared,
            groupName = :groupName,
            externalId = :externalId,
            avatar = :avatar,
            updatedAt = :updatedAt,
            presence_id = :presenceId,
            presence_status = :presenceStatus,
            presence_device = :presenceDevice,
            presence_location = :presenceLocation,
            presence_active = :presenceActive,
            presence_activities = :presenceActivities,
            presence_available = :presenceAvailable,
            presence_message = :presenceMessage,
            presence_url = :presenceUrl,
            presence_flag = :presenceFlag,
            presence_since = :presenceSince,
            presence_until = :presenceUntil
        WHERE id = :id
    """
    )
    /**
     * Parameter names must match the :placeholders in the query above, or Room's generated code
     * will not bind them.
     */
    suspend fun upsertContactDTORow(
        id: String?,
        name: String?,
        starred: Boolean?,
        note: String?,
        city: String?,
        region: String?,
        email: String?,
        address: String?,
        priority: Int,
        deleted: Boolean,
        synced: Boolean,
        title: String?,
        company: String?,
        username: String?,
        kind: Int,
        country: String?,
        postalCode: String?,
        number: String,
        department: String?,
        office: String?,
        shared: Boolean,
        groupName: String?,
        externalId: String?,
        avatar: String?,
        updatedAt: Long,
        presenceId: String?,
        presenceStatus: String?,
        presenceDevice: String?,
        presenceLocation: String?,
        presenceActive: Boolean,
        presenceActivities: String?,
        presenceAvailable: Boolean?,
        presenceMessage: String?,
        presenceUrl: String?,
        presenceFlag: Boolean?,
        presenceSince: String?,
        presenceUntil: String?
    )

    /**
     * The comparison is strict: with timestamp 1000 a row with updatedAt 999 is deleted and one
     * with 1000 is kept; rows with a NULL updatedAt are kept because the comparison is never true
     * for them.
     */
    @Query("DELETE FROM contacts WHERE updatedAt < :timestamp")
    suspend fun deleteContactsBefore(timestamp: Long)

}
