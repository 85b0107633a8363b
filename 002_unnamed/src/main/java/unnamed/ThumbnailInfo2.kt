/*
 * Holds thumbnail dimensions, byte size, URL and MIME type, with value-style equals, hashCode and
 * toString over all five fields and a hand-written Parcel format. The parcel order is width,
 * height, url, mimeType, size, whereas size is third in the constructor. So createFromParcel reads
 * into locals and then passes them in constructor order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ThumbnailInfo(
    var width: Int = 0,
    var height: Int = 0,
    var size: Long = 0,
    var url: String? = null,
    var mimeType: String? = null
) : android.os.Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(url)
        dest.writeString(mimeType)
        // size is written last here but is the third constructor argument, so this order and the
        // read order must change together.
        dest.writeLong(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThumbnailInfo) {
            return false
        }
        if (width != other.width) {
            return false
        }
        if (height != other.height) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (mimeType != other.mimeType) {
            return false
        }
        return size == other.size
    }

    /**
     * Every field is a var, so changing one after the instance is placed in a hash-based
     * collection changes its hash.
     */
    override fun hashCode(): Int {
        // For example, width 1, height 2, null url and mimeType and size 0 give (1*31+2)*31*31*31
        // = 983103, because null strings and 0L both hash to 0.
        var result = width.hashCode()
        result = result * 31 + height.hashCode()
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + (mimeType?.hashCode() ?: 0)
        result = result * 31 + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "ThumbnailInfo(width=$width, height=$height, url=$url, mimeType=$mimeType, size=$size)"
    }

    companion object CREATOR : Parcelable.Creator<ThumbnailInfo> {
        override fun createFromParcel(parcel: Parcel?): ThumbnailInfo? {
            with(parcel) {
                val width = parcel!!.readInt()
                val height = parcel!!.readInt()
                val url = parcel!!.readString()
                val mimeType = parcel!!.readString()
                val size = parcel!!.readLong()
                return ThumbnailInfo(
                    width,
                    height,
                    size,
                    url,
                    mimeType
                )
            }
        }

        override fun newArray(size: Int): Array<ThumbnailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
