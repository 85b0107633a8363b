package com.evrizo.mobile.android.contacts.core.repository

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO

/**
 * The core contacts as the chat part reaches them (EvrizoCoreContactsRepositoryImpl): the contact
 * id of a chat user, and a contact's details.
 */
interface EvrizoCoreContactsRepository {
    /** The contact id of the chat user; "" when none is known. */
    suspend fun getEvrizoContactId(matrixId: String): String

    suspend fun fetchContactDTO(evrizoId: String, matrixId: String?): ContactDTO?
}
