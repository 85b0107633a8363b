/*
 * Room data access for the directory_contacts table: it looks up one contact by contactId, stores
 * a batch of contacts and clears the whole table, each as a suspend call.
 */
package com.evrizo.mobile.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import unnamed.DirectoryContactEntity

@Dao
interface DirectoryDao {
    /**
     * Null when no row has this contactId.
     */
    @Query("SELECT * FROM directory_contacts WHERE contactId = :contactId")
    suspend fun getContact(contactId: String): DirectoryContactEntity?

    /** A contact already stored under the same contact id is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContacts(contacts: List<DirectoryContactEntity>)

    @Query("DELETE FROM directory_contacts")
    suspend fun deleteAllContacts()
}
