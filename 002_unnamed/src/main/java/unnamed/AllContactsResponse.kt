package unnamed

import com.google.gson.annotations.SerializedName

/** One page of the back end's full contact directory. */
data class AllContactsResponse(
    @SerializedName("pagination") val pagination: AllContactsPagination,
    @SerializedName("contacts") val contacts: List<AllContactsItem>
)

data class AllContactsPagination(
    @SerializedName("totalItems") val totalItems: Int
)

/** A directory contact as the page lists it. */
data class AllContactsItem(
    @SerializedName("id") val id: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("firstname") val firstname: String?,
    @SerializedName("lastname") val lastname: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("department") val department: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("favorite") val favorite: Boolean = false
)

/** The stored row of a directory contact, stamped with the sync that wrote it. */
fun AllContactsItem.toContactEntity(updatedAt: Long): ContactEntity =
    ContactEntity(
        id = id,
        number = number,
        name = listOfNotNull(firstname, lastname).joinToString(" "),
        email = email,
        company = company,
        department = department,
        title = title,
        favorite = favorite,
        externalId = source,
        updatedAt = updatedAt
    )
