package org.gallarel.android.sdk.api.session.content

/**
 * Turns the homeserver's content URIs (`mxc://server/id`) into HTTP URLs of its media API.
 */
interface ContentUrlResolver {

    enum class ThumbnailMethod(val value: String) {
        CROP("crop"),
        SCALE("scale")
    }

    fun resolveFullSize(contentUrl: String?): String?

    fun resolveThumbnail(contentUrl: String?, width: Int, height: Int, method: ThumbnailMethod): String?
}
