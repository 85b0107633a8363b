/*
 * Parcelable email entry whose value and type map to the JSON keys "value" and "type"; the empty
 * constructor leaves both null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Email2(
    @SerializedName("value") private var value: String?,
    @SerializedName("type") private var type: String?
): Parcelable {
    constructor() : this(null, null)

    override fun toString(): String = "Email(value=$value, type=$type)"
}
