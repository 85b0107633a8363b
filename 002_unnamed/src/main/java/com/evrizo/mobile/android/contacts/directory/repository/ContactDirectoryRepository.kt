/*
 * Looks up one stored directory contact by its id for chat, passing the call straight to the
 * directory DAO.
 */
package com.evrizo.mobile.android.contacts.directory.repository

import com.evrizo.mobile.android.database.dao.DirectoryDao
import unnamed.DirectoryContactEntity

/** The directory contacts stored for chat. */
class ContactDirectoryRepository(private val dao: DirectoryDao) {
    suspend fun getContact(contactId: String): DirectoryContactEntity? = dao.getContact(contactId)
}
