/*
 * Converts a stored ContactEntity into a ContactDTO, using one shared Gson instance to expand the
 * JSON text columns for phone numbers, address and links. Parsing is lenient: a null, empty or
 * malformed JSON column gives null for that field instead of throwing. Presence is rebuilt as a
 * PresenceDTO with a nested ActivityDTO, and nullable Boolean flags collapse to false when they
 * are missing.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrizo.mobile.android.rx.services.contacts.model.ActivityDTO
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTO

object ContactMapper {
    @JvmField
    val gson = Gson()

    // Entity -> DTO
    @JvmStatic
    fun toContactDto(entity: ContactEntity): ContactDTO {
        // 1. Deserialize JSON fields
        val phones: List<PhoneNumber>? = entity.phoneNumbersJson?.takeIf { it.isNotEmpty() }?.let {
            // runCatching with getOrNull turns any parse failure into null, so a bad phone list
            // never aborts the mapping.
            kotlin.runCatching {
                gson.fromJson<List<PhoneNumber>>(it, object : TypeToken<List<PhoneNumber>>() {}.type)
            }.getOrNull()
        }

        val address: ContactAddress? = entity.addressJson?.takeIf { it.isNotEmpty() }?.let {
            kotlin.runCatching {
                gson.fromJson(it, ContactAddress::class.java)
            }.getOrNull()
        }

        val links: ContactLinks? = entity.linksJson?.takeIf { it.isNotEmpty() }?.let {
            kotlin.runCatching {
                // The parsed list is wrapped in ContactLinks; an exception in either step gives
                // null links.
                val list = gson.fromJson<List<ContactLink>>(it, object : TypeToken<List<ContactLink>>() {}.type)
                ContactLinks(list)
            }.getOrNull()
        }

        // 2. Map Presence
        val presenceDto = PresenceDTO(
            userId = entity.presence?.userId,
            statusText = entity.presence?.statusText,
            location = entity.presence?.location,
            channel = entity.presence?.channel,
            activity = ActivityDTO(
                name = entity.presence?.activityName,
                detail = entity.presence?.activityDetail,
                isOnline = entity.presence?.isOnline == true
            ),
            isMobile = entity.presence?.isMobile == true,
            devices = entity.presence?.devices,
            isDnd = entity.presence?.isDnd == true,
            note = entity.presence?.note,
            timestamp = entity.presence?.timestamp
        )

        // A PresenceDTO is built even when entity.presence is null; in that case every field is
        // null and isOnline, isMobile and isDnd are false. Flags compared with == true map null to
        // false, so favorite=null gives favorite=false, while inCall and chat pass through
        // unchanged.
        return ContactDTO(
            contactId = entity.contactId,
            favorite= entity.favorite==true,
            firstName = entity.firstName,
            lastName =entity.lastName,
            company = entity.company,
            role = entity.role,
            sortOrder = entity.sortOrder,
            sourceId = entity.sourceId,

                hidden = entity.hidden==true,
                avatarUrl = entity.avatarUrl,
                notes = entity.notes,


                muted = entity.muted==true,
            inCall = entity.inCall,

            presence = presenceDto,

            phone = phones,

            nickname = entity.nickname,
            alias = entity.alias,
            title = entity.title,
            address = address,
            links = links,
            uid = entity.uid,

            rank=entity.rank,

            chat= entity.chat,
            mood = entity.mood,
        )
    }
}
