/*
 * Injectable class that gathers the pieces for managing the session's pushers. It holds the pusher
 * tasks, the push gateway notify task, a task executor, and WorkManager access together with its
 * configuration.
 */
package org.gallarel.android.sdk.internal.session.pushers

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayNotifyTask
import org.gallarel.android.sdk.internal.session.workmanager.WorkManagerConfig
import org.gallarel.android.sdk.internal.task.TaskExecutor
import unnamed.Monarchy

/**
 * The session id is injected as a plain String, next to the tasks for getting, adding, toggling
 * and removing pushers.
 */
class DefaultPushersService @Inject constructor(
        private val workManagerProvider: WorkManagerProvider,
        private val monarchy: Monarchy,
        private val sessionId: String,
        private val getPusherTask: GetPushersTask,
        private val pushGatewayNotifyTask: PushGatewayNotifyTask,
        private val addPusherTask: AddPusherTask,
        private val togglePusherTask: TogglePusherTask,
        private val removePusherTask: RemovePusherTask,
        private val taskExecutor: TaskExecutor,
        private val workManagerConfig: WorkManagerConfig,
) {
}
