/*
 * Builds the chat view's navigation action to the group members screen: a fixed action id plus a
 * bundle carrying the group id and the admin flag.
 */
package com.evrizo.mobile.android.ui.chat

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.evrizo.mobile.android.R

/** The chat view's navigation actions, in the form Navigation's Safe Args writes them. */
class ChatViewFragmentDirections private constructor() {
    private data class ActionNavigationChatViewFragmentToViewGroupMembersFragment(
        val groupId: String,
        val isAdmin: Boolean,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_navigation_chatViewFragment_to_viewGroupMembersFragment
        /**
         * A getter, so each read builds a fresh bundle from the two current properties.
         */
        override val arguments: Bundle get() = bundleOf("groupId" to groupId, "isAdmin" to isAdmin)
    }

    companion object {
        /**
         * This is the only way to get the action, because the outer class can't be constructed and
         * the data class is private; callers see only NavDirections.
         */
        fun actionNavigationChatViewFragmentToViewGroupMembersFragment(groupId: String, isAdmin: Boolean): NavDirections =
            ActionNavigationChatViewFragmentToViewGroupMembersFragment(groupId, isAdmin)
    }
}
