package com.evrizo.mobile.android.rx.services.contacts.model

/** A contact's presence flattened into the columns of a stored core contact. */
data class PresenceDTOWithActivityDTOFields(
    val activityAccess: String?,
    val futurePresenceAccess: String?,
    val noteAccess: String?,
    val roleAccess: String?,
    val isAvailable: Boolean,
    val capabilities: List<String>?,
    val isIdle: Boolean?,
    val role: String?,
    val note: String?,
    val activityAvailable: Boolean?,
    val activityExpiration: String?,
    val activityId: String?
)
