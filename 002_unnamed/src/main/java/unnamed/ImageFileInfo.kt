package unnamed

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageFileInfo(
    var height: Int,
    var width: Int
) : Attachment() {
    @IgnoredOnParcel
    private val imageExtensions = listOf(".jpg", ".jpeg", ".png", ".webp")

    /**
     * True when the body is set, doesn't match an image extension and isn't "Image".
     * */
    override fun hasBody(): Boolean {
        // Matches extensions as a case-insensitive prefix: ".PNG file" is rejected, "a.png"
        // passes; "Image" is compared exactly.
        return body?.isNotEmpty() == true && !imageExtensions.any { body!!.startsWith(it, ignoreCase = true) }
                && body != "Image"
    }
}
