/*
 * Passes group data from the create-group dialog to the chat list fragment, which handles it in a
 * suspending call.
 */
package com.evrizo.mobile.android.ui.chat

import androidx.lifecycle.lifecycleScope
import unnamed.GroupDataWrapper
import kotlinx.coroutines.launch

/**
 * Callback for create group dialog.
 */
class CreateGroupCallback(private val receiver: ChatListFragment): (GroupDataWrapper) -> Unit {
    override fun invoke(groupDataWrapper: GroupDataWrapper) {
        // Launching in the fragment's lifecycleScope means the work is cancelled if the fragment
        // is destroyed.
        receiver.lifecycleScope.launch {
            receiver.onCreateGroupRequestedFromDialog(groupDataWrapper)
        }
    }
}
