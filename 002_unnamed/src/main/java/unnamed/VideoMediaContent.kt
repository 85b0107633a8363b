package unnamed

/** A video message's attachment: its size in pixels, its length and its thumbnail. */
class VideoMediaContent(
    var height: Int = 0,
    var width: Int = 0,
    var duration: Int = 0,
    var thumbnail: ImageFileInfo = ImageFileInfo(0, 0)
) : Attachment()
