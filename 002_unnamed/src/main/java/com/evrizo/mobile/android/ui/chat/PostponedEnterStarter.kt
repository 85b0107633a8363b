/*
 * Starts the fragment's postponed enter transition when run.
 */
package com.evrizo.mobile.android.ui.chat

import android.view.View

class PostponedEnterStarter(
    view: View,
    private val fragment: ChatViewFragment
) : Runnable {
    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
