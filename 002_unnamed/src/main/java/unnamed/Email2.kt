package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Email2(
    @JsonKey("value") private var value: String?,
    @JsonKey("type") private var type: String?
): Parcelable {
    /**
     * No-argument constructor; both value and type start as null.
     */
    constructor() : this(null, null)

    override fun toString(): String = "Email(value=$value, type=$type)"
}
