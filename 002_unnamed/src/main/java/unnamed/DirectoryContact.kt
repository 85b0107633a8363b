/*
 * Models one directory contact as Gson fields and as an Android Parcelable, with child contacts of
 * the same type. toEntity turns a contact into a DirectoryContactEntity row. writeToParcel and the
 * companion's DirectoryContactCreator form a matched pair that write and read the same fields in
 * the same order, including each nested list. equals, hashCode and toString each cover all
 * seventeen constructor fields, so contacts with equal data, lists and children compare equal and
 * hash alike.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class DirectoryContact(
    @field:SerializedName(value = "contactId")
    var contactId: String? = null,
    @field:SerializedName(value = "firstName")
    var firstName: String? = null,
    @field:SerializedName(value = "lastName")
    var lastName: String? = null,
    @field:SerializedName(value = "company")
    var company: String? = null,
    @field:SerializedName(value = "displayName")
    var displayName: String? = null,
    @field:SerializedName(value = "role")
    var role: String? = null,
    @field:SerializedName(value = "mood")
    var mood: String? = null,
    @field:SerializedName(value = "permissions")
    var permissions: Permissions? = Permissions(null),
    @field:SerializedName(value = "email")
    var email: ArrayList<Email2> = ArrayList(),
    @field:SerializedName(value = "phoneNumbers")
    var phoneNumbers: ArrayList<PhoneNumber> = ArrayList(),
    @field:SerializedName(value = "presence")
    var presence: Presence? = Presence(null, null),
    @field:SerializedName(value = "impp")
    var impp: ArrayList<Messenger> = ArrayList(),
    @field:SerializedName(value = "uid")
    var uid: String? = null,
    @field:SerializedName(value = "sourceId")
    var sourceId: String? = null,
    @field:SerializedName(value = "uepId")
    var uepId: String? = null,
    @field:SerializedName(value = "photo")
    var photo: String? = null,
    @field:SerializedName(value = "contacts")
    var contacts: List<DirectoryContact> = emptyList()
) : Parcelable {
    /** The row of directory_contacts, from the page's source when the contact names none; null without a contact id. */
    fun toEntity(source: String): DirectoryContactEntity? {
        // An empty contactId counts the same as a null one, so no entity is built for either.
        val id = contactId?.takeIf { it.isNotEmpty() } ?: return null
        // Only the chat value of permissions goes into a fresh Permissions, which is null when
        // permissions or chat is null. Presence is cut down to a CallInfo of inCall and
        // intentionalStatus. Emails, phone numbers, impp, photo and child contacts are not passed
        // to the entity.
        return DirectoryContactEntity(id, uepId, firstName, lastName, company, displayName, role, mood,
            sourceId ?: source, uid, permissions?.chat?.let { Permissions(it) }, presence?.let { CallInfo(it.inCall, it.intentionalStatus) })
    }
    override fun describeContents(): Int = 0
    /**
     * Writes the fields in declaration order, and createFromParcel reads them back in exactly this
     * order. Adding, removing or moving a field here must be matched there, or every later value
     * is read from the wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.contactId)
        parcel.writeString(this.firstName)
        parcel.writeString(this.lastName)
        parcel.writeString(this.company)
        parcel.writeString(this.displayName)
        parcel.writeString(this.role)
        parcel.writeString(this.mood)
        // A nullable object is written as an int marker: 0 for null, or 1 followed by the object's
        // own parcel data.
        if (this.permissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.permissions!!.writeToParcel(parcel, flags)
        }
        // A list is written as its size, then each element; two emails give the count 2 and then
        // both email bodies.
        parcel.writeInt(this.email.size)
        for (item in this.email) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.phoneNumbers.size)
        for (item in this.phoneNumbers) {
            item.writeToParcel(parcel, flags)
        }
        if (this.presence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.presence!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.impp.size)
        for (item in this.impp) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.uid)
        parcel.writeString(this.sourceId)
        parcel.writeString(this.uepId)
        parcel.writeString(this.photo)
        // Each child contact writes itself through this same method, so the whole tree is
        // flattened into the parcel depth first.
        parcel.writeInt(this.contacts.size)
        for (item in this.contacts) {
            item.writeToParcel(parcel, flags)
        }
    }

    /**
     * Includes every field, and through contacts the text of each child contact, so the output
     * grows with the tree.
     */
    override fun toString(): String = "DirectoryContact(contactId=" + this.contactId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", company=" + this.company + ", displayName=" + this.displayName + ", role=" + this.role + ", mood=" + this.mood + ", permissions=" + this.permissions + ", email=" + this.email + ", phoneNumbers=" + this.phoneNumbers + ", presence=" + this.presence + ", impp=" + this.impp + ", uid=" + this.uid + ", sourceId=" + this.sourceId + ", uepId=" + this.uepId + ", photo=" + this.photo + ", contacts=" + this.contacts + ")"

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 step. A null field adds
     * 0 but the running value is still multiplied, so a null contactId and a null firstName give
     * hashCode2 = 0·31 = 0.
     */
    override fun hashCode(): Int {
        var hashCode = if (contactId != null) contactId.hashCode() else 0
        var hashCode2 = if (firstName != null) {
            hashCode * 31 + firstName.hashCode()
        } else {
            hashCode * 31
        }
        var hashCode3 = if (lastName != null) {
            hashCode2 * 31 + lastName.hashCode()
        } else {
            hashCode2 * 31
        }
        var hashCode4 = if (company != null) {
            hashCode3 * 31 + company.hashCode()
        } else {
            hashCode3 * 31
        }
        var hashCode5 = if (displayName != null) {
            hashCode4 * 31 + displayName.hashCode()
        } else {
            hashCode4 * 31
        }
        var hashCode6 = if (role != null) {
            hashCode5 * 31 + role.hashCode()
        } else {
            hashCode5 * 31
        }
        var hashCode7 = if (mood != null) {
            hashCode6 * 31 + mood.hashCode()
        } else {
            hashCode6 * 31
        }
        // The extra ·31 here, and after presence, makes room for the list hash that is added
        // straight after it, keeping one multiply per field.
        var hashCode8 = (if (permissions != null) {
            hashCode7 * 31 + permissions.hashCode()
        } else {
            hashCode7 * 31
        }) * 31
        val hashCode9 = hashCode8 + email.hashCode()
        val hashCode10 = hashCode9 * 31
        val hashCode11 = hashCode10 + phoneNumbers.hashCode()
        val hashCode12 = (if (presence != null) {
            hashCode11 * 31 + presence.hashCode()
        } else {
            hashCode11 * 31
        }) * 31
        val hashCode13 = hashCode12 + impp.hashCode()
        val hashCode14 = if (uid != null) {
            hashCode13 * 31 + uid.hashCode()
        } else {
            hashCode13 * 31
        }
        val hashCode15 = if (sourceId != null) {
            hashCode14 * 31 + sourceId.hashCode()
        } else {
            hashCode14 * 31
        }
        val hashCode16 = if (uepId != null) {
            hashCode15 * 31 + uepId.hashCode()
        } else {
            hashCode15 * 31
        }
        val hashCode17 = if (photo != null) {
            hashCode16 * 31 + photo.hashCode()
        } else {
            hashCode16 * 31
        }
        return hashCode17 * 31 + contacts.hashCode()
    }

    /**
     * Compares the same seventeen fields that hashCode uses, so equal contacts hash alike; lists
     * and child contacts compare by content.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is DirectoryContact -> false
            this.contactId != other.contactId -> false
            this.firstName != other.firstName -> false
            this.lastName != other.lastName -> false
            this.company != other.company -> false
            this.displayName != other.displayName -> false
            this.role != other.role -> false
            this.mood != other.mood -> false
            this.permissions != other.permissions -> false
            this.email != other.email -> false
            this.phoneNumbers != other.phoneNumbers -> false
            this.presence != other.presence -> false
            this.impp != other.impp -> false
            this.uid != other.uid -> false
            this.sourceId != other.sourceId -> false
            this.uepId != other.uepId -> false
            this.photo != other.photo -> false
            this.contacts != other.contacts -> false
            else -> true
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectoryContact> = DirectoryContactCreator()

        class DirectoryContactCreator : Parcelable.Creator<DirectoryContact> {
            override fun createFromParcel(parcel: Parcel): DirectoryContact {
                val contactId: String? = parcel.readString()
                val firstName: String? = parcel.readString()
                val lastName: String? = parcel.readString()
                val company: String? = parcel.readString()
                val displayName: String? = parcel.readString()
                val role: String? = parcel.readString()
                val mood: String? = parcel.readString()
                // Matches the written marker: 0 gives null, and any other value reads a
                // Permissions body.
                val permissions: Permissions? = if (parcel.readInt() == 0) {
                    null
                } else {
                    Permissions.CREATOR.createFromParcel(parcel)
                }
                // The count read first sets both the list's starting capacity and the loop length.
                // A negative count from a mismatched parcel makes the ArrayList constructor throw
                // IllegalArgumentException.
                val size = parcel.readInt()
                val email: ArrayList<Email2> = ArrayList(size)
                for (i in 0 until size) {
                    // parcelableCreator from kotlinx.parcelize finds the CREATOR for Email2;
                    // Presence and Messenger below are read the same way.
                    email.add(parcelableCreator<Email2>().createFromParcel(parcel))
                }
                val size2 = parcel.readInt()
                val phoneNumbers: ArrayList<PhoneNumber> = ArrayList(size2)
                for (i2 in 0 until size2) {
                    phoneNumbers.add(PhoneNumber.CREATOR.createFromParcel(parcel))
                }
                val presence: Presence? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Presence>().createFromParcel(parcel)
                }
                val size3 = parcel.readInt()
                val impp: ArrayList<Messenger> = ArrayList(size3)
                for (i3 in 0 until size3) {
                    impp.add(parcelableCreator<Messenger>().createFromParcel(parcel))
                }
                val uid: String? = parcel.readString()
                val sourceId: String? = parcel.readString()
                val uepId: String? = parcel.readString()
                val photo: String? = parcel.readString()
                val size4 = parcel.readInt()
                val contacts: ArrayList<DirectoryContact> = ArrayList(size4)
                for (i4 in 0 until size4) {
                    // Child contacts are read by calling this creator again, in the same
                    // depth-first order that writeToParcel used.
                    contacts.add(DirectoryContact.CREATOR.createFromParcel(parcel))
                }
                return DirectoryContact(
                    contactId = contactId,
                    firstName = firstName,
                    lastName = lastName,
                    company = company,
                    displayName = displayName,
                    role = role,
                    mood = mood,
                    permissions = permissions,
                    email = email,
                    phoneNumbers = phoneNumbers,
                    presence = presence,
                    impp = impp,
                    uid = uid,
                    sourceId = sourceId,
                    uepId = uepId,
                    photo = photo,
                    contacts = (contacts as List<DirectoryContact>)
                )
            }

            // Gives the framework an array of the requested size, filled with nulls.
            override fun newArray(size: Int): Array<DirectoryContact?> {
                return arrayOfNulls(size)
            }
        }
    }
}
