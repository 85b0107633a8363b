/*
 * Holds one contact as Gson reads it from JSON and turns it into other forms: ContentValues
 * columns, a CoreContactEntity, and a Parcel that the companion CREATOR reads back. Several string
 * fields (contactType, contactStatus, type, diversionAccess) are also exposed as enums that are
 * parsed on demand, and unknown text yields null instead of an exception. Chat and SMS permission
 * checks combine the id's domain, the collaboration flag and the presence capability list.
 * writeToParcel and createFromParcel must keep the same field order and the same 0/1 null markers,
 * or every later field is read from the wrong position.
 */
package com.evrizo.mobile.android.rx.services.contacts.model

import android.content.ContentValues
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evrizo.mobile.android.ApiUrls
import unnamed.ContactAddress
import unnamed.ContactFields
import unnamed.CoreContactEntity
import unnamed.PhoneNumber

/**
 * Every property is mutable and has a default, so Gson can fill it partly. lookup and matrixId
 * have no SerializedName, so Gson maps them by their own property names. The declaration order
 * also fixes the positional order that CREATOR passes to the constructor.
 */
data class ContactDTO(
    @SerializedName(value = "id")
    var id: String? = null,
    @SerializedName(value = "collaboration")
    var collaboration: Boolean = false,
    @SerializedName(value = "company")
    var company: String? = null,
    @SerializedName(value = "department")
    var department: String? = null,
    @SerializedName(value = "contactStatus")
    var contactStatus: String? = null,
    @SerializedName(value = "firstname")
    var firstname: String? = null,
    @SerializedName(value = "image")
    var image: Int = 0,
    @SerializedName(value = "incall")
    var incall: Boolean = false,
    @SerializedName(value = "inlist")
    var inlist: Boolean = false,
    @SerializedName(value = "lastname")
    var lastname: String? = null,
    @SerializedName(value = "preferredNumber")
    var preferredNumber: String? = null,
    @SerializedName(value = "presence")
    var presence: PresenceDTO? = null,
    @SerializedName(value = "type")
    var type: String? = null,
    @SerializedName(value = "vcard")
    var vcard: Int = 0,
    @SerializedName(value = "email")
    var email: String? = null,
    @SerializedName(value = "phonenumbers")
    var phonenumbers: List<PhoneNumber>? = null,
    @SerializedName(value = "contactEntryId")
    var contactEntryId: String? = null,
    @SerializedName(value = "contactType")
    var contactType: String? = null,
    @SerializedName(value = "diversionAccess")
    var diversionAccess: String? = null,
    @SerializedName(value = "faxNumber")
    var faxNumber: String? = null,
    @SerializedName(value = "showInDefaultContactList")
    var showInDefaultContactList: Boolean = false,
    @SerializedName(value = "address")
    var address: ContactAddress? = null,
    @SerializedName(value = "fields")
    var fields: ContactFields? = null,
    var lookup: String? = null,
    var matrixId: String? = null
) : Parcelable {

    // contactEntryId wins unless it is null or empty. For example, id "a@x" with contactEntryId ""
    // gives "a@x", and the same id with contactEntryId "42" gives "42".
    val effectiveId: String?
        get() = if (contactEntryId.isNullOrEmpty()) id else contactEntryId

    // This and the two checks below go through getEffectiveContactType, so a parseable type
    // overrides contactType.
    fun isExternalContact(): Boolean = getEffectiveContactType() == ContactType.EXTERNAL

    fun isFunctionNumber(): Boolean = getEffectiveContactType() == ContactType.NUMBER

    fun isDirectoryContact(): Boolean = getEffectiveContactType() == ContactType.DIRECTORY

    // This check reads contactType as a ContactListType, not type, so it is independent of the
    // three ContactType checks above.
    fun isPersonalContact(): Boolean = getContactListType() == ContactListType.PERSONAL

    fun getContactListType(): ContactListType? {
        // The text is upper-cased before valueOf, so "personal" and "PERSONAL" match alike. An
        // unknown name throws inside runCatching and becomes null.
        return contactType?.let {
            runCatching { ContactListType.valueOf(it.uppercase()) }.getOrNull()
        }
    }



    // The first name gets a trailing space even when there is no last name. firstname "Ann" with
    // lastname null gives "Ann ", and both present gives "Ann Lee". The company is used only when
    // both names are null and company is non-empty. Otherwise the result is "", never null.
    fun getDisplayName(): String {
        var fullname = if (firstname != null) {
            "$firstname "
        } else {
            ""
        }
        fullname += lastname ?: ""
        if (firstname == null && lastname == null &&
            !TextUtils.isEmpty(company)
        ) {
            fullname = company!!
        }
        return fullname
    }

    // Returns "" when image is 0 or negative. Otherwise the path gets the id and then "image",
    // while the query keeps includeFields. For image 3 this gives
    // base/{id}/image?includeFields=true&ver=3, where the version parameter lets a changed image
    // get a new URL.
    fun getImageUri(): String {
        val uri = StringBuilder()
        if (image > 0) {
            val contactId = id
            val preparedImageVersion: String = image.toString()
            uri.append(
                ApiUrls.buildContactInfoV1UserUrl()
                    .buildUpon()
                    .appendPath(contactId)
                    .appendQueryParameter("includeFields", "true")
                    .build()
                    .buildUpon().apply {
                        if (!TextUtils.isEmpty(preparedImageVersion)) {
                            appendPath("image").appendQueryParameter("ver", preparedImageVersion)
                        } else {
                            appendPath("image")
                        }
                    }.build()
            )
        }
        return uri.toString()
    }


    // Optional text columns are left out when blank, not written as null. contactStatus and note
    // are the exceptions: they always get a value, with "" standing in for empty. Booleans are
    // stored as Boolean values, except avail and idle, which are written as 1 or 0.
    fun toContentValues(): ContentValues {
        val cv = ContentValues()
        cv.put("contactSync", "")
        cv.put("id", id)
        if (!TextUtils.isEmpty(firstname)) {
            cv.put("fname", firstname)
        }
        if (!TextUtils.isEmpty(lastname)) {
            cv.put("lname", lastname)
        }
        if (!TextUtils.isEmpty(preferredNumber)) {
            cv.put("pnumber", preferredNumber)
        }
        cv.put("inlist", inlist)

        if (!TextUtils.isEmpty(contactStatus)) {
            cv.put("contactStatus", contactStatus)
        } else {
            cv.put("contactStatus", "")
        }

        cv.put("incall", incall)
        cv.put("imgver", image)
        cv.put("vcaver", vcard)
        if (!TextUtils.isEmpty(type)) {
            cv.put("type", type)
        }
        cv.put("collaboration", collaboration)
        if (!TextUtils.isEmpty(company)) {
            cv.put("company", company)
        }
        if (!TextUtils.isEmpty(department)) {
            cv.put("department", department)
        }
        if (!TextUtils.isEmpty(email)) {
            cv.put("email", email)
        }
        // The phone number list is stored as one Gson JSON array string in the numbers column.
        phonenumbers?.let { cv.put("numbers", Gson().toJson(it)) }
        // The presence columns are written only when presence exists. Within that block, the act_*
        // and avail columns appear only when an activity is present.
        if (presence != null) {

            // activity
            if (presence!!.activity() != null) {
                cv.put("act_id", presence!!.activity()!!.id())
                cv.put("act_exp", presence!!.activity()!!.expiration())
                cv.put("avail", if (presence!!.activity()!!.isAvailable()) 1 else 0)
            }
            if (presence!!.role() != null) {
                cv.put("role", presence!!.role())
            }
            if (!TextUtils.isEmpty(presence!!.note())) {
                cv.put("note", presence!!.note())
            } else {
                cv.put("note", "")
            }
            cv.put("idle", if (presence!!.isIdle()) 1 else 0)
            // A null or empty capability list writes no caps column. Otherwise each capability's
            // toString is quoted and joined with commas, so two entries give ["SMS","CHAT"].
            if (presence!!.capabilities() != null && presence!!.capabilities()!!.isNotEmpty()) {
                val capsJSON = StringBuilder("[")
                for (i in presence!!.capabilities()!!.indices) {
                    capsJSON.append("\"").append(
                        presence!!.capabilities()!!
                            .get(i).toString()
                    ).append("\"")
                    if (i < presence!!.capabilities()!!.size - 1) {
                        capsJSON.append(",")
                    }
                }
                capsJSON.append("]")
                cv.put("caps", capsJSON.toString())
            }
            cv.put("futurePresenceAccess", presence!!.futurePresenceAccess())
            cv.put("activityAccess", presence!!.activityAccess())
            cv.put("roleAccess", presence!!.roleAccess())
            cv.put("noteAccess", presence!!.noteAccess())
        }
        return cv
    }

    /**
     * Converts this contact into a [CoreContactEntity].
     */
    fun getEvrizoCoreContactEntity(): CoreContactEntity {
        // modifiedAt is stamped with the clock on every call, so two conversions of the same
        // contact differ. The presence wrapper is always built: with no presence, its flags become
        // false and its other values null.
        return CoreContactEntity(
            contactId = id,
            collaboration = collaboration,
            company = company,
            contactStatus = contactStatus,
            department = department,
            firstname = firstname,
            lastName = lastname,
            image = image,
            incall = incall,
            inlist = inlist,
            preferredNumber = preferredNumber,
            contactType = contactType,
            vcard = vcard,
            matrixId = matrixId,
            modifiedAt = System.currentTimeMillis(),
            presence = PresenceDTOWithActivityDTOFields(
                presence?.activityAccess(),
                presence?.futurePresenceAccess(),
                presence?.noteAccess(),
                presence?.roleAccess(),
                presence?.isOnline() == true,
                presence?.capabilities(),
                presence?.isIdle() == true,
                presence?.role(),
                presence?.note(),
            presence?.activity()?.isAvailable() == true,
            presence?.activity()?.expiration(),
            presence?.activity()?.id()

        ),
            contactEntryId = contactEntryId,
            email = email,
            phonenumbers = phonenumbers?.let { Gson().toJson(it) },
            faxNumber = faxNumber,
            diversionAccess = diversionAccess,
            address = address?.let { Gson().toJson(it) },
            fields = fields?.items()?.let { Gson().toJson(it) },
            type = type,
            showInDefaultContactList = showInDefaultContactList,
            favorite = contactStatus?.let {
                // Unlike getContactStatusEnum, these three lookups do not upper-case first. So
                // "favorite" makes favorite false here, while getContactStatusEnum returns
                // FAVORITE for it. fields stores only items() as JSON, not the whole ContactFields
                // object.
                runCatching {
                    ContactStatus.valueOf(it)
                }.getOrNull()
            } == ContactStatus.FAVORITE,
            vip = contactStatus?.let {
                runCatching {
                    ContactStatus.valueOf(it)
                }.getOrNull()
            } == ContactStatus.VIP,
            blocked = contactStatus?.let {
                runCatching {
                    ContactStatus.valueOf(it)
                }.getOrNull()
            } == ContactStatus.BLOCKED
        )
    }

    // 0 means the parcel content carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Booleans travel as 1 or 0. Each nullable object gets a 0 marker if absent, or a 1 followed
    // by its own parcel data. The phone list adds its size after the marker so the reader knows
    // how many entries follow.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (collaboration) 1 else 0)
        dest.writeString(company)
        dest.writeString(department)
        dest.writeString(contactStatus)
        dest.writeString(firstname)
        dest.writeInt(image)
        dest.writeInt(if (incall) 1 else 0)
        dest.writeInt(if (inlist) 1 else 0)
        dest.writeString(lastname)
        dest.writeString(preferredNumber)
        if (presence == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            presence!!.writeToParcel(dest, flags)
        }
        dest.writeString(type)
        dest.writeInt(vcard)
        dest.writeString(email)
        if (phonenumbers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(phonenumbers!!.size)
            for (nr in phonenumbers!!) {
                nr.writeToParcel(dest, flags)
            }
        }
        dest.writeString(contactEntryId)
        dest.writeString(contactType)
        dest.writeString(diversionAccess)
        dest.writeString(faxNumber)
        dest.writeInt(if (showInDefaultContactList) 1 else 0)
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address!!.writeToParcel(dest, flags)
        }
        if (fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fields!!.writeToParcel(dest, flags)
        }
        dest.writeString(lookup)
        dest.writeString(matrixId)
    }


    /**
     * Determines whether the current user can send a message to this contact.
     *
     * @param currentUsersDomain The domain of the current user.
     * @param featureLinkedOrg Whether the linked organization collaboration feature is enabled.
     * @return `true` if the current user is allowed to send a message to this contact, `false` otherwise.
     */
    fun canChat(currentUsersDomain: String?, featureLinkedOrg: Boolean): Boolean {
        val contactDomain = id?.takeIf { it.contains("@") }?.let {
            val index = it.indexOf("@")
            if (index > 0 && index + 1 < it.length) it.substring(index + 1) else null
        }

        // A missing domain on either side counts as a foreign domain. The comparison is
        // case-sensitive, so "Corp.example" and "corp.example" differ. A foreign contact needs
        // both featureLinkedOrg and collaboration set.
        return when {
            currentUsersDomain.isNullOrEmpty() || contactDomain.isNullOrEmpty() || contactDomain != currentUsersDomain -> {
                // Contact is from another domain
                featureLinkedOrg && collaboration
            }
            else -> {
                // Contact is from the same domain
                presence?.capabilities()?.let { capabilities ->
                    if (collaboration) {
                        // With collaboration set, either collaboration capability is also enough.
                        // Without it, only MESSAGE or CHAT grants chat, and a null capability list
                        // always yields false.
                        capabilities.contains("FULL_COLLABORATION") ||
                                capabilities.contains("PARTIAL_COLLABORATION") ||
                                capabilities.contains("MESSAGE") || capabilities.contains("CHAT")
                    } else {
                        capabilities.contains("MESSAGE") || capabilities.contains("CHAT")
                    }
                } ?: false
            }
        }
    }


    /**
     * @return `true` if the current user can send SMS to this contact, `false` otherwise.
     */
    fun canSMS(): Boolean = presence?.capabilities()?.contains("SMS") ?: false

    // Same lenient parsing as getContactListType: the text is upper-cased, and unknown values give
    // null.
    fun getContactStatusEnum(): ContactStatus? {
        return contactStatus?.let {
            runCatching { ContactStatus.valueOf(it.uppercase()) }.getOrNull()
        }
    }

    fun getTypeEnum(): ContactType? {
        return ContactType.fromString(type)
    }

    fun getDiversionAccessEnum(): DiversionAccess? {
        return diversionAccess?.let {
            runCatching { DiversionAccess.valueOf(it.uppercase()) }.getOrNull()
        }
    }

    // Falls back to contactType only when type does not yield a ContactType.
    fun getEffectiveContactType(): ContactType? =
        getTypeEnum() ?: ContactType.fromString(contactType)

    companion object {

        // Reads the values in exactly the order writeToParcel wrote them and passes them
        // positionally in constructor order. Each 0 marker produces null, and the phone list is
        // rebuilt from the stored size.
        @JvmField
        val CREATOR: Parcelable.Creator<ContactDTO?> = object : Parcelable.Creator<ContactDTO?> {
            override fun createFromParcel(source: Parcel): ContactDTO? {
                return ContactDTO(
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else PresenceDTO.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else
                        run {
                            // The capacity is set to the written count, and exactly that many
                            // PhoneNumber records are consumed, which keeps the parcel aligned for
                            // the fields after them.
                            val size = source.readInt()
                            val nrs = ArrayList<PhoneNumber>(size)
                            for (i in 0 until size) {
                                nrs.add(PhoneNumber.CREATOR.createFromParcel(source))
                            }
                            nrs
                        },
                        source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else ContactAddress.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else ContactFields.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString()
                )
            }

            // Returns a null-filled array of the requested length, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<ContactDTO?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun isExternalContactId(id: String?): Boolean {
            // True only for non-null ids beginning with the exact prefix "external".
            return id != null && id.startsWith("external")
        }

        @JvmStatic
        fun isFunctionNumberContactId(id: String?): Boolean {
              return id != null && id.trim().contains("@fnr")
        }
    }
}
