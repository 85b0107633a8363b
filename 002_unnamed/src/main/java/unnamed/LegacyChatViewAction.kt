/*
 * Navigation action: getArguments puts id and the possibly null display name into a fresh Bundle
 * under "id" and "displayname", and getActionId returns a fixed resource id.
 */
package unnamed

import android.os.Bundle

data class LegacyChatViewAction(val id: String, val displayName: String?) :
    Action2 {

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putString("displayname", displayName)
        return bundle
    }

    override fun getActionId(): Int = R.id.action_global_to_legacy_chat_view

    override fun toString(): String =
        "ActionGlobalToLegacyChatView(id=$id, displayname=$displayName)"
}
