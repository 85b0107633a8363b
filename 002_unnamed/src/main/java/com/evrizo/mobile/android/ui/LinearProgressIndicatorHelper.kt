package com.evrizo.mobile.android.ui

import android.os.Looper
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.progressindicator.LinearProgressIndicator

import kotlinx.coroutines.launch

import androidx.fragment.app.Fragment as ConfirmFragment
import kotlinx.coroutines.flow.Flow as ObservableState

object LinearProgressIndicatorHelper {
    /**
     * Collects loading only while the fragment's view is at least STARTED. Collection restarts on
     * each start and ends with the view lifecycle, so a destroyed view is never touched.
     */
    fun bindVisibility(
        fragment: ConfirmFragment,
        indicator: LinearProgressIndicator,
        loading: ObservableState<Boolean>,
    ) {
        fragment
            .viewLifecycleOwner
            .apply {
                lifecycleScope
                    .launch {
                        fragment.viewLifecycleOwner
                            .repeatOnLifecycle(Lifecycle.State.STARTED) {
                                loading
                                    .collect(VisibilityCollector<Boolean>(indicator))
                            }
                    }
            }
    }

    @JvmStatic
    fun applyVisibility(
        indicator: LinearProgressIndicator?,
        visible: Boolean
    ) {
        if (indicator == null) return

        // Off the main thread, the call is posted to the view's queue and rerun there, because
        // views may only change on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            indicator.post {
                applyVisibility(indicator, visible)
            }
            return
        }

        if (visible) {
            // Use GONE once the indicator gets hidden
            indicator.setVisibilityAfterHide(View.GONE)

            // Bring the indicator to the top of the z order
            indicator.bringToFront()

            // Show after the indicator's show delay, or at once without one; a pending show is
            // cancelled first, so repeated true values queue only one show
            indicator.show()
            // Force a re-layout and redraw
            indicator.requestLayout()
            indicator.invalidate()
        } else {
            indicator.setVisibilityAfterHide(View.GONE)
            indicator.hide()
        }
    }
}
