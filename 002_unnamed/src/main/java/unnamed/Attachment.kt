package unnamed

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import org.apache.commons.io.FilenameUtils

/**
 * This represents a single attachment
 * @param mimetype [String] represents the mimetype of the attachment
 * @param url [String] represents the URL of the attachment
 * @param size [Long] represents the size of the attachment in bytes
 * @param body [String] represents the body of the attachment
 * @param filename [String] represents the filename attached to the attachment
 */
open class Attachment(
    /**
     * The mimetype for the attachment
     */
    var mimetype: String? = null,
    /**
     * The attachment URL
     */
    var url: String? = null,
    /**
     * The length of the attachment in bytes
     */
    var size: Long? = null,
    /**
     * The raw representation of the attachment content
     */
    var body: String? = null,
    /**
     * The attachment filename (optional).
     */
    var filename: String? = null

) : Parcelable {
    /**
     * Returns the extension of the [filename] if it exists. An empty [String] if the filename does not exist
     */
    val extension: String
        get() {
            // Stays empty when filename is null or FilenameUtils rejects it with
            // IllegalArgumentException; "report.pdf" gives "pdf".
            var extension = ""
            if (filename != null) {
                try {
                    extension = FilenameUtils.getExtension(filename) ?: ""
                } catch (e: IllegalArgumentException) {
                    // keeps the empty extension
                }
            }
            return extension
        }

    override fun describeContents(): Int = 0

    /**
     * Returns true if [body] has a value
     */
    open fun hasBody(): Boolean = this.body != null

    @SuppressLint("ParcelClassLoader")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match createFromParcel: mimetype, url, body, filename, then size. Size
        // comes last even though it is the third constructor argument.
        parcel.writeString(mimetype)
        parcel.writeString(url)
        parcel.writeString(body)
        parcel.writeString(filename)

        // The nullable size is written as a marker: 0 means null, and 1 means a long follows.
        val long = size
        if (long == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(long)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment>

        init {
            CREATOR = ParcelCreator()
        }
    }

    @SuppressLint("ParcelClassLoader")
    class ParcelCreator : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            val mimetype = parcel.readString()
            val url = parcel.readString()
            val body = parcel.readString()
            val filename = parcel.readString()
            // A marker of 0 means no long was written, so none is read and size stays null.
            val long = parcel.readInt()
            return Attachment(
                mimetype,
                url,
                if (long == 0) null else parcel.readLong(),
                body,
                filename
            )
        }

        override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
    }
}
