/*
 * Reports whether a Material SearchView is fully shown or still animating into view.
 */
package com.evrizo.mobile.android.ui.chat

import com.google.android.material.search.SearchView

object SearchStateUtils {

    fun isSearchShown(view: SearchView): Boolean {
        return when (view.currentTransitionState) {
            SearchView.TransitionState.SHOWN -> true
            SearchView.TransitionState.SHOWING -> true
            else -> false
        }
    }
}
