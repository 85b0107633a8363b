package org.gallarel.android.sdk.internal.di

import android.content.Context
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers

class WorkManagerProvider @Inject constructor(
        private val context: Context,
        private val userId: String,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val sessionScope: CoroutineScope,
) {
}
