package org.gallarel.android.sdk.internal.database

import androidx.lifecycle.LiveData
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Tells the session's live queries that its database changed (after a sync or a local write),
 * so each computes its value again.
 */
class SessionDatabaseChanges {

    private val liveQueries = CopyOnWriteArraySet<LiveQuery<*>>()
    private val listeners = CopyOnWriteArraySet<Runnable>()

    fun notifyChanged() {
        liveQueries.forEach { it.refresh() }
        listeners.forEach { it.run() }
    }

    fun addListener(listener: Runnable) = listeners.add(listener)

    fun removeListener(listener: Runnable) = listeners.remove(listener)

    fun <T> liveQuery(query: () -> T): LiveData<T> = LiveQuery(query)

    private inner class LiveQuery<T>(private val query: () -> T) : LiveData<T>() {

        fun refresh() {
            postValue(query())
        }

        override fun onActive() {
            liveQueries.add(this)
            refresh()
        }

        override fun onInactive() {
            liveQueries.remove(this)
        }
    }
}
