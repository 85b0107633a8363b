package unnamed

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO

/** The stored contact row as a contact of the back end. */
fun ContactEntity.toContactDto(): ContactDTO = ContactDTO(
    id = id,
    company = company,
    department = department,
    firstname = name,
    email = email,
    preferredNumber = number,
    phonenumbers = number?.let { listOf(PhoneNumber(it, label ?: "")) }
)

/** The core contact as a stored contact row. */
fun CoreContactEntity.toContactEntity(): ContactEntity = ContactEntity(
    id = contactId,
    number = preferredNumber,
    name = listOfNotNull(firstname, lastName).joinToString(" ").ifEmpty { null },
    email = email,
    company = company,
    department = department,
    favorite = favorite,
    blocked = blocked,
    updatedAt = modifiedAt
)
