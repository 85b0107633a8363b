package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.evrizo.mobile.android.chat.MatrixConfigManager
import org.gallarel.android.sdk.api.session.room.model.Membership

/** A member of a chat room or of a group being created: who, the name and avatar shown, the membership. */
data class Participant(
    val userId: String,
    val displayName: String? = null,
    val avatarUrl: String? = null,
    val membership: Membership = Membership.JOIN
) : Parcelable {

    /** The avatar's address on the homeserver; "" without an avatar or a session. */
    fun avatarUri(): String =
        avatarUrl?.let { MatrixConfigManager.session?.contentUrlResolver?.resolveFullSize(it) } ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(displayName)
        parcel.writeString(avatarUrl)
        parcel.writeString(membership.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Participant> = object : Parcelable.Creator<Participant> {
            override fun createFromParcel(parcel: Parcel): Participant =
                Participant(parcel.readString()!!, parcel.readString(), parcel.readString(), Membership.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<Participant?> = arrayOfNulls(size)
        }
    }
}

/** The name the group screens give a participant. */
typealias Listener = Participant
