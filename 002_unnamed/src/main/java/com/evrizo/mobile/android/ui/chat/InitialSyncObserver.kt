package com.evrizo.mobile.android.ui.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evrizo.mobile.android.R

/**
 * Observes initial sync state and shows the search and speed dial menu items only while it is ready.
 * When it is not ready, the search view is cleared and closed.
 */
suspend fun ChatListFragment.observeInitialSyncState() {
    // Collection runs only while the view is at least STARTED and restarts on each return, so menu
    // visibility is reapplied after the view comes back.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.isSessionReadyFlow.collect { isReady ->
            toolbar?.menu?.findItem(R.id.action_search)?.isVisible = isReady
            toolbar?.menu?.findItem(R.id.action_speed_dial)?.isVisible = isReady
            // The search view's own toolbar is looked up separately, so its items follow readiness
            // too.
            searchView?.toolbar?.menu?.findItem(R.id.action_search)?.isVisible = isReady
            searchView?.toolbar?.menu?.findItem(R.id.action_speed_dial)?.isVisible = isReady
            if (!isReady) {
                searchView?.editText?.setText("")
                searchView?.clearFocus()
                searchView?.hide()
            }
        }
    }
}
