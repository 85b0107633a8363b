/*
 * Turns content URIs into HTTP URLs on the homeserver's media API. Full-size and thumbnail lookups
 * share one resolver that strips the scheme, drops any fragment and appends the server and media
 * id to the base URL. Other strings pass through only when they are already http or https URLs,
 * and null gives null.
 */
package org.gallarel.android.sdk.internal.session.content

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.contentscanner.ContentScannerService
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.session.media.IsAuthenticatedMediaSupported
import javax.inject.Inject

private const val MATRIX_CONTENT_URI_SCHEME = "mxc://"

class DefaultContentUrlResolver @Inject constructor(
        private val homeServerConnectionConfig: HomeServerConnectionConfig,
        private val scannerService: ContentScannerService,
        private val isAuthenticatedMediaSupported: IsAuthenticatedMediaSupported,
) : ContentUrlResolver {

    private val baseUrl: String
        get() = homeServerConnectionConfig.homeServerUriBase.toString().trimEnd('/') + "/"

    override fun resolveFullSize(contentUrl: String?): String? {
        return resolve(contentUrl, "download/", null)
    }

    override fun resolveThumbnail(contentUrl: String?, width: Int, height: Int, method: ContentUrlResolver.ThumbnailMethod): String? {
        return resolve(contentUrl, "thumbnail/", "?width=$width&height=$height&method=${method.value}")
    }

    private fun resolve(contentUrl: String?, kind: String, params: String?): String? {
        if (contentUrl == null || !contentUrl.startsWith(MATRIX_CONTENT_URI_SCHEME)) {
            // Not a content URI: an HTTP URL is already usable.
            return contentUrl?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
        }
        val serverAndMediaId = contentUrl.removePrefix(MATRIX_CONTENT_URI_SCHEME)
        val fragment = serverAndMediaId.indexOf('#').takeIf { it >= 0 }
        val id = if (fragment != null) serverAndMediaId.substring(0, fragment) else serverAndMediaId
        return baseUrl + NetworkConstants.URI_API_MEDIA_PREFIX_PATH_V3 + kind + id + (params ?: "")
    }
}
