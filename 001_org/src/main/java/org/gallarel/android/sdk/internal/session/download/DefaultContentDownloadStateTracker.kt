/*
 * Turns ProgressListener callbacks into a State stored per key and passes it to the listeners
 * registered for that key; the maps change under the instance lock, but listeners are called after
 * it is released, on whichever thread made the callback.
 */
package org.gallarel.android.sdk.internal.session.download

import javax.inject.Inject

/**
 * Keeps the progress of each download by its key and tells the listeners of that key.
 */
class DefaultContentDownloadStateTracker @Inject constructor() : ProgressListener {

    sealed class State {
        object Idle : State()
        data class Downloading(val current: Long, val total: Long, val indeterminate: Boolean) : State()
        object Decrypting : State()
        object Success : State()
        data class Failure(val errorCode: Int) : State()
    }

    fun interface UpdateListener {
        fun onDownloadStateUpdate(state: State)
    }

    private val states = mutableMapOf<String, State>()
    private val listeners = mutableMapOf<String, MutableList<UpdateListener>>()

    fun track(key: String, updateListener: UpdateListener) {
        synchronized(this) {
            listeners.getOrPut(key) { ArrayList() }.add(updateListener)
            // A new listener hears the current state at once, or Idle when the key has none, so it
            // need not wait for the next update.
            updateListener.onDownloadStateUpdate(states[key] ?: State.Idle)
        }
    }

    fun unTrack(key: String, updateListener: UpdateListener) {
        // Removes one occurrence only; the stored state stays until clear.
        synchronized(this) { listeners[key]?.remove(updateListener) }
    }

    fun clear() {
        synchronized(this) {
            states.clear()
            listeners.clear()
        }
    }

    override fun update(url: String, bytesRead: Long, contentLength: Long, done: Boolean) {
        // done takes precedence over the counts; a length of -1 marks progress as indeterminate,
        // e.g. update(url, 500, -1, false) stores Downloading(500, -1, true).
        updateState(url, if (done) State.Success else State.Downloading(bytesRead, contentLength, contentLength == -1L))
    }

    override fun error(url: String, errorCode: Int) {
        updateState(url, State.Failure(errorCode))
    }

    private fun updateState(key: String, state: State) {
        val toNotify = synchronized(this) {
            states[key] = state
            // Copied inside the lock, so a listener may call track or unTrack while being notified
            // without changing the list being walked.
            listeners[key]?.toList()
        }
        toNotify?.forEach { it.onDownloadStateUpdate(state) }
    }
}

interface ProgressListener {
    fun update(url: String, bytesRead: Long, contentLength: Long, done: Boolean)
    fun error(url: String, errorCode: Int)
}
