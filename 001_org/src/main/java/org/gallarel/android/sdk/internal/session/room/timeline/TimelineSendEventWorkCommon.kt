/*
 * Keeps the WorkManager provider and WorkManager configuration as private fields of an injectable
 * class that declares nothing else.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.workmanager.WorkManagerConfig

class TimelineSendEventWorkCommon @Inject constructor(
        private val workManagerProvider: WorkManagerProvider,
        private val workManagerConfig: WorkManagerConfig,
) {
}
