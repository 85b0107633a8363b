package com.evrizo.mobile.android.rx.services.contacts.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A contact's vCard as the back end describes it: its phone numbers. */
data class VcardDTO(
    @SerializedName("description") val description: Description
) : Serializable {

    data class Description(
        @SerializedName("tels") val tels: List<Tel>
    ) : Serializable {

        data class Tel(
            @SerializedName("number") val number: String?,
            @SerializedName("type") val type: String?
        ) : Serializable
    }
}
