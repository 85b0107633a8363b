package unnamed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A directory contact's presence as the back end sends it: what directory_contacts keeps of it (CallInfo). */
@Parcelize
data class Presence(
    @SerializedName("inCall") var inCall: Boolean?,
    @SerializedName("intentionalStatus") var intentionalStatus: String?
) : Parcelable
