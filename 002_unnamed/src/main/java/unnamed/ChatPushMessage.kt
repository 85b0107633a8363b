/*
 * Models a chat push payload as fourteen nullable strings, which Gson fills from the key names in
 * the SerializedName annotations, and which can be passed between Android components as a
 * Parcelable. equals, hashCode and toString each cover every field, including the private unread.
 * writeToParcel writes the fields in constructor order. ChatPushMessageCreator reads them back in
 * that same order into the constructor, so the two lists must stay aligned.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a payload that lacks a key leaves that property null. Gson
 * treats a dotted name such as content.body as one literal key, not as a path into a nested
 * object.
 */
class ChatPushMessage(
    @SerializedName("content.msgtype") val contentMessageType: String? = null,
    @SerializedName("sender_display_name") val senderDisplayName: String? = null,
    @SerializedName("collapseKey") val collapseKey: String? = null,
    @SerializedName("room_name") val roomName: String? = null,
    @SerializedName("sender") val sender: String? = null,
    @SerializedName("unread") private val unread: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("event_id") val eventId: String? = null,
    @SerializedName("content.body") val contentMessageBody: String? = null,
    @SerializedName("content.reaction") val contentReaction: String? = null,
    @SerializedName("content.reply") val contentReply: String? = null,
    @SerializedName("room_id") val roomId: String? = null,
    @SerializedName("fallback_room_name") val fallbackRoomName: String? = null,
    @SerializedName("content.m.relates_to.event_id") val relatesToEventId: String? = null
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android's Parcelable
         * mechanism looks up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChatPushMessage> = ChatPushMessageCreator()
    }

    /**
     * Compares all fourteen fields in declaration order and returns false at the first mismatch.
     * Any argument that is not a ChatPushMessage, null included, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ChatPushMessage) {
            if (contentMessageType != other.contentMessageType) return false
            if (senderDisplayName != other.senderDisplayName) return false
            if (collapseKey != other.collapseKey) return false
            if (roomName != other.roomName) return false
            if (sender != other.sender) return false
            if (unread != other.unread) return false
            if (type != other.type) return false
            if (eventId != other.eventId) return false
            if (contentMessageBody != other.contentMessageBody) return false
            if (contentReaction != other.contentReaction) return false
            if (contentReply != other.contentReply) return false
            if (roomId != other.roomId) return false
            if (fallbackRoomName != other.fallbackRoomName) return false
            if (relatesToEventId != other.relatesToEventId) return false
            return true
        }
        return false
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, and a null field contributes
     * 0. If every field is null the result is 0. If only relatesToEventId is "a", the result is
     * 97, because the earlier zeros stay zero through each multiplication. Larger values wrap on
     * Int overflow.
     */
    override fun hashCode(): Int {
        var result = contentMessageType?.hashCode() ?: 0
        result = 31 * result + (senderDisplayName?.hashCode() ?: 0)
        result = 31 * result + (collapseKey?.hashCode() ?: 0)
        result = 31 * result + (roomName?.hashCode() ?: 0)
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + (unread?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (contentMessageBody?.hashCode() ?: 0)
        result = 31 * result + (contentReaction?.hashCode() ?: 0)
        result = 31 * result + (contentReply?.hashCode() ?: 0)
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (fallbackRoomName?.hashCode() ?: 0)
        result = 31 * result + (relatesToEventId?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field in declaration order, including the private unread.
     */
    override fun toString(): String = "ChatPushMessage(contentMessageType=$contentMessageType" +
        ", senderDisplayName=$senderDisplayName" +
        ", collapseKey=$collapseKey" +
        ", roomName=$roomName" +
        ", sender=$sender" +
        ", unread=$unread" +
        ", type=$type" +
        ", eventId=$eventId" +
        ", contentMessageBody=$contentMessageBody" +
        ", contentReaction=$contentReaction" +
        ", contentReply=$contentReply" +
        ", roomId=$roomId" +
        ", fallbackRoomName=$fallbackRoomName" +
        ", relatesToEventId=$relatesToEventId)"

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * Writes each nullable string in constructor order. Parcel.writeString accepts null, and
     * readString later returns it as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentMessageType)
        dest.writeString(senderDisplayName)
        dest.writeString(collapseKey)
        dest.writeString(roomName)
        dest.writeString(sender)
        dest.writeString(unread)
        dest.writeString(type)
        dest.writeString(eventId)
        dest.writeString(contentMessageBody)
        dest.writeString(contentReaction)
        dest.writeString(contentReply)
        dest.writeString(roomId)
        dest.writeString(fallbackRoomName)
        dest.writeString(relatesToEventId)
    }

    /**
     * Reads fourteen strings positionally into the primary constructor, so the n-th readString
     * must match the n-th writeString. Swapping two lines in either place silently swaps field
     * values.
     */
    class ChatPushMessageCreator : Parcelable.Creator<ChatPushMessage> {
        override fun createFromParcel(source: Parcel): ChatPushMessage {
            return ChatPushMessage(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, which Parcel uses when unmarshalling
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<out ChatPushMessage?> {
            return arrayOfNulls<ChatPushMessage>(size)
        }
    }
}
