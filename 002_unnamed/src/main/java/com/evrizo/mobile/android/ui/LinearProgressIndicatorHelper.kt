package com.evrizo.mobile.android.ui

import android.os.Looper
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.progressindicator.LinearProgressIndicator

import kotlinx.coroutines.launch

import unnamed.ConfirmFragment
import unnamed.ObservableState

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

            // Show after the indicator's show delay, or at once without one
            val delay = indicator.showDelay
            val show = indicator.delayedShow
            // Any pending show is cancelled first so repeated true values queue only one show, and
            // the delay restarts each time. For example, with a 300 ms delay, two trues 200 ms
            // apart show it 500 ms after the first.
            if (delay > 0) {
                indicator.removeCallbacks(show)
                indicator.postDelayed(show, delay.toLong())
            } else {
                show.run()
            }
            // Force a re-layout and redraw
            indicator.requestLayout()
            indicator.invalidate()
        } else {
            indicator.setVisibilityAfterHide(View.GONE)
            indicator.hide()
        }
    }
}
