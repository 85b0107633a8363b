package org.gallarel.android.sdk.internal.util

import androidx.lifecycle.LifecycleOwner

/**
 * Follows the process's lifecycle and tells its listeners when the app goes to the background or
 * comes back.
 */
internal class DefaultBackgroundDetectionObserver : BackgroundDetectionObserver {

    override var isInBackground: Boolean = true
        private set

    private val listeners = LinkedHashSet<BackgroundDetectionObserver.Listener>()

    override fun register(listener: BackgroundDetectionObserver.Listener) {
        listeners.add(listener)
    }

    override fun unregister(listener: BackgroundDetectionObserver.Listener) {
        listeners.remove(listener)
    }

    override fun onStart(owner: LifecycleOwner) {
        isInBackground = false
        listeners.forEach { it.onMoveToForeground() }
    }

    override fun onStop(owner: LifecycleOwner) {
        isInBackground = true
        listeners.forEach { it.onMoveToBackground() }
    }
}
