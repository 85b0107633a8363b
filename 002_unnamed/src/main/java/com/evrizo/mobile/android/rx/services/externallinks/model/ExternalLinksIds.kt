package com.evrizo.mobile.android.rx.services.externallinks.model

/** The links API's answer: the ids of the links the user has (LINK_ADMIN_PORTAL, LINK_UC_ANALYTICS, LINK_RECORDING_PORTAL). */
data class ExternalLinksIds(val links: List<String> = emptyList())
