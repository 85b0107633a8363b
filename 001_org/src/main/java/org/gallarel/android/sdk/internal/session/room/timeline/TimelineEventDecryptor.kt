package org.gallarel.android.sdk.internal.session.room.timeline

import io.realm.RealmConfiguration
import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.internal.session.sync.handler.room.ThreadsAwarenessHandler

class TimelineEventDecryptor @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
        private val cryptoService: CryptoService,
        private val threadsAwarenessHandler: ThreadsAwarenessHandler,
) {
}
