package unnamed

import com.evrizo.mobile.android.providers.CommunicationHistoryProvider

/**
 * One entry of the communication log as the list and its details show it: the log row, the
 * contact it belongs to and that contact's capabilities and presence. Equal when all fields are.
 */
data class CallHistoryItem(
    @JvmField var id: String? = null,
    @JvmField var contactId: String? = null,
    @JvmField var type: CommunicationHistoryProvider.LOG_TYPES? = null,
    @JvmField var callItemId: String? = null,
    @JvmField var click2CallUri: String? = null,
    @JvmField var isSeen: Boolean = false,
    @JvmField var name: String? = null,
    @JvmField var number: String? = null,
    @JvmField var presenceActId: String? = null,
    @JvmField var inCall: Boolean? = null,
    @JvmField var isPresenceAvailable: Boolean? = null,
    @JvmField var startTime: String? = null,
    @JvmField var url: String? = null,
    @JvmField var capChat: Boolean = false,
    @JvmField var capSms: Boolean = false,
    @JvmField var capCollaboration: Boolean = false,
    @JvmField var capPartialCollaboration: Boolean = false,
    @JvmField var licenseCollaboration: Boolean = false,
    @JvmField var isPlayed: Boolean = false,
    @JvmField var lookup: String? = null,
)
