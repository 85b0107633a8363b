package com.evrizo.mobile.android.database.dao

import androidx.room.Dao
import androidx.room.Query
import unnamed.DirectoryContactEntity

@Dao
interface DirectoryDao {
    @Query("SELECT * FROM directory_contacts WHERE contactId = :contactId")
    suspend fun getContact(contactId: String): DirectoryContactEntity?
}
