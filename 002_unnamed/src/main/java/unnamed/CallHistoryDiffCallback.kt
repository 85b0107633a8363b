/*
 * Diffs two call-history snapshots for RecyclerView's DiffUtil. Items are matched by id, and
 * matched items are compared with equals. For matched items whose contents differ, it builds a
 * Bundle that holds only the changed fields, keyed by the string constants below. DiffUtil calls
 * areItemsTheSame first, then areContentsTheSame for pairs that match, and calls getChangePayload
 * only when the contents differ.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.DiffUtil

class CallHistoryDiffCallback(oldItems: ArrayList<CallHistoryItem>, newItems: ArrayList<CallHistoryItem>): DiffUtil.Callback() {

    /**
     * These keep references to the ArrayLists that were passed in, not copies, so changing those
     * lists during a diff changes what the callback compares.
     */
    val oldItems: List<CallHistoryItem> = oldItems
    val newItems: List<CallHistoryItem> = newItems

    /**
     * Bundle keys for the payload; whoever reads the payload must use these same strings. Note
     * that number is stored under OMSISDN.
     */
    val OMSISDN = "number"
    val CONTACT_ID = "contactId"
    val ID = "id"
    val TYPE = "type"
    val CALL_ITEM_ID = "callItemId"
    val CLICK_2_CALL_URI = "click2CallUri"
    val IS_SEEN = "isSeen"
    val NAME = "name"
    val IN_CALL = "inCall"
    val IS_PRESENCE_AVAILABLE = "isPresenceAvailable"
    val PRESENCE_ACT_ID = "presenceActId"
    val START_TIME = "startTime"

    val URL = "url"
    val CAP_CHAT = "capChat"
    val CAP_SMS = "capSms"
    val CAP_COLLABORATION = "capCollaboration"
    val CAP_PARTIAL_COLLABORATION = "capPartialCollaboration"
    val LICENSE_COLLABORATION = "licenseCollaboration"
    val IS_PLAYED = "isPlayed"

    val LOOKUP = "lookup"

    override fun getNewListSize() = newItems.size

    override fun getOldListSize() = oldItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A position at or past the end of its list gives null instead of throwing.
        val newItem = if (newItemPosition < newItems.size) newItems[newItemPosition] else null
        val oldItem = if (oldItemPosition < oldItems.size) oldItems[oldItemPosition] else null
        // Returns false when the old position is out of range; otherwise the result depends
        // entirely on CallHistoryItem.equals.
        return oldItem?.equals(newItem) == true
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newItem = if (newItemPosition < newItems.size) newItems[newItemPosition] else null
        val oldItem = if (oldItemPosition < oldItems.size) oldItems[oldItemPosition] else null

        // TextUtils.equals treats two null ids as equal, so two items that both have a null id
        // count as the same item.
        return newItem != null && oldItem != null && TextUtils.equals(newItem.id, oldItem.id)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val newItem = if (newItemPosition < newItems.size) newItems[newItemPosition] else null
        val oldItem = if (oldItemPosition < oldItems.size) oldItems[oldItemPosition] else null
        val diff = Bundle()
        if (newItem == null || oldItem == null) {
            return null
        }
        if (!TextUtils.equals(oldItem.contactId, newItem.contactId)) {
            diff.putString(CONTACT_ID, newItem.contactId)
        }
        if (!TextUtils.equals(oldItem.id, newItem.id)) {
            diff.putString(ID, newItem.id)
        }
        if (oldItem.type != newItem.type) {
            // The enum name is stored; a change to a null type puts the key with a null value, so
            // readers must allow for null.
            diff.putString(TYPE, newItem.type?.name)
        }
        if (!TextUtils.equals(oldItem.callItemId, newItem.callItemId)) {
            diff.putString(CALL_ITEM_ID, newItem.callItemId)
        }
        if (!TextUtils.equals(oldItem.click2CallUri, newItem.click2CallUri)) {
            diff.putString(CLICK_2_CALL_URI, newItem.click2CallUri)
        }
        if (oldItem.isSeen != newItem.isSeen) {
            diff.putBoolean(IS_SEEN, newItem.isSeen)
        }
        if (!TextUtils.equals(oldItem.name, newItem.name)) {
            diff.putString(NAME, newItem.name)
        }
        if (!TextUtils.equals(oldItem.number, newItem.number)) {
            diff.putString(OMSISDN, newItem.number)
        }
        if (!TextUtils.equals(oldItem.presenceActId, newItem.presenceActId)) {
            diff.putString(PRESENCE_ACT_ID, newItem.presenceActId)
        }
        if (oldItem.inCall != newItem.inCall) {
            // inCall is nullable; a change to null adds no key, while a change to true or false is
            // recorded.
            newItem.inCall?.let { diff.putBoolean(IN_CALL, it) }
        }
        if (oldItem.isPresenceAvailable != newItem.isPresenceAvailable) {
            newItem.isPresenceAvailable?.let { diff.putBoolean(IS_PRESENCE_AVAILABLE, it) }
        }
        if (!TextUtils.equals(oldItem.startTime, newItem.startTime)) {
            diff.putString(START_TIME, newItem.startTime)
        }
        if (!TextUtils.equals(oldItem.url, newItem.url)) {
            diff.putString(URL, newItem.url)
        }
        if (oldItem.capChat != newItem.capChat) {
            diff.putBoolean(CAP_CHAT, newItem.capChat)
        }
        if (oldItem.capSms != newItem.capSms) {
            diff.putBoolean(CAP_SMS, newItem.capSms)
        }
        if (oldItem.capCollaboration != newItem.capCollaboration) {
            diff.putBoolean(CAP_COLLABORATION, newItem.capCollaboration)
        }
        if (oldItem.capPartialCollaboration != newItem.capPartialCollaboration) {
            diff.putBoolean(CAP_PARTIAL_COLLABORATION, newItem.capPartialCollaboration)
        }
        if (oldItem.licenseCollaboration != newItem.licenseCollaboration) {
            diff.putBoolean(LICENSE_COLLABORATION, newItem.licenseCollaboration)
        }
        if (oldItem.isPlayed != newItem.isPlayed) {
            diff.putBoolean(IS_PLAYED, newItem.isPlayed)
        }
        if (!TextUtils.equals(oldItem.lookup, newItem.lookup)) {
            diff.putString(LOOKUP, newItem.lookup)
        }
        // An empty Bundle becomes null, for example when the items differ only in fields not
        // checked here. With a null payload, the adapter gets no payload and does a full rebind.
        return if (diff.size() == 0) null else diff
    }
}
