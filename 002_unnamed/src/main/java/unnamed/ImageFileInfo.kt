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
        // Matches extensions as a case-insensitive suffix: "a.PNG" is rejected, ".png file"
        // passes; "Image" is compared exactly.
        return body?.isNotEmpty() == true && !imageExtensions.any { body!!.endsWith(it, ignoreCase = true) }
                && body != "Image"
    }
}
