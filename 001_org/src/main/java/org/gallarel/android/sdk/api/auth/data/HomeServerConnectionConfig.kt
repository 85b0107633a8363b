/*
 * Holds the homeserver URI and a base URI that defaults to the same value.
 */
package org.gallarel.android.sdk.api.auth.data

import android.net.Uri

data class HomeServerConnectionConfig(
        val homeServerUri: Uri,
        val homeServerUriBase: Uri = homeServerUri
)
