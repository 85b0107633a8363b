/*
 * Relative path prefixes for the client and media APIs; with no leading slash, Retrofit resolves
 * them under the base URL's path, so R0 becomes _matrix/client/r0/ after the base.
 */
package org.gallarel.android.sdk.internal.network

internal object NetworkConstants {
    private const val URI_API_PREFIX_PATH = "_matrix/client"
    const val URI_API_PREFIX_PATH_ = "$URI_API_PREFIX_PATH/"
    const val URI_API_PREFIX_PATH_R0 = "$URI_API_PREFIX_PATH/r0/"
    const val URI_API_PREFIX_PATH_V1 = "$URI_API_PREFIX_PATH/v1/"
    const val URI_API_PREFIX_PATH_V3 = "$URI_API_PREFIX_PATH/v3/"
    const val URI_API_MEDIA_PREFIX_PATH_V3 = "_matrix/media/v3/"
}
