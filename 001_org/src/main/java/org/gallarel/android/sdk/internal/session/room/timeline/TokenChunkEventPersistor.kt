package org.gallarel.android.sdk.internal.session.room.timeline

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage
import org.gallarel.android.sdk.internal.session.StreamEventsManager
import org.gallarel.android.sdk.internal.util.time.Clock
import unnamed.Monarchy

class TokenChunkEventPersistor @Inject constructor(
        private val monarchy: Monarchy,
        private val userId: String,
        private val lightweightSettingsStorage: LightweightSettingsStorage,
        private val liveEventManager: Lazy<StreamEventsManager>,
        private val clock: Clock,
) {
}
