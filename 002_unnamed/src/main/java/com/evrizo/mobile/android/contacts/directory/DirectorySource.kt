package com.evrizo.mobile.android.contacts.directory

import com.google.gson.annotations.SerializedName

/** A source of the company directory, as the back end lists it. */
data class DirectorySource(
    @SerializedName("sourceId") val sourceId: String? = null,
    @SerializedName("name") val name: String? = null
)

/** The back end's answer listing the directory's sources. */
data class DirectorySources(
    @SerializedName("sources") val sources: List<DirectorySource>? = null
)
