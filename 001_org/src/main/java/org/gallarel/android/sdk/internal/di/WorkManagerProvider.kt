/*
 * Gives a user's WorkManager work a tag and cancels every piece of work under that tag, with
 * WorkManager looked up from the context on each cancel.
 */
package org.gallarel.android.sdk.internal.di

import android.content.Context
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import javax.inject.Inject

/**
 * The session's work: its workers are tagged with the user's id.
 */
class WorkManagerProvider @Inject constructor(
        private val context: Context,
        private val userId: String,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val sessionScope: CoroutineScope,
) {
    /**
     * Since the tag embeds userId, cancelAllWorks leaves work enqueued under another user's tag
     * alone.
     */
    val tag = "GallarelSDK-$userId"

    fun cancelAllWorks() {
        WorkManager.getInstance(context).cancelAllWorkByTag(tag)
    }
}
