package com.evrizo.mobile.android.rx.services.externallinks.model

/** One link of the links API: the address its entry opens. */
data class ExternalLink(val url: String? = null)
