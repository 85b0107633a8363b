/*
 * A lifecycle observer that reports whether the app is in the background, with registered
 * listeners notified through onMoveToForeground and onMoveToBackground.
 */
package org.gallarel.android.sdk.internal.util

import androidx.lifecycle.DefaultLifecycleObserver

interface BackgroundDetectionObserver : DefaultLifecycleObserver {
    val isInBackground: Boolean

    fun register(listener: Listener)
    fun unregister(listener: Listener)

    interface Listener {
        fun onMoveToForeground()
        fun onMoveToBackground()
    }
}
