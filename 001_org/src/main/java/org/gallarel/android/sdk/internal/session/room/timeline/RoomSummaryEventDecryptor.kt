/*
 * Keeps the Monarchy handle, coroutine dispatchers, a crypto coroutine scope and the crypto
 * service as injected fields. The crypto service is held through dagger.Lazy, so it is created
 * only on first get(). RoomSummaryUpdater receives an instance.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import unnamed.Monarchy

class RoomSummaryEventDecryptor @Inject constructor(
        private val monarchy: Monarchy,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val cryptoCoroutineScope: CoroutineScope,
        private val cryptoService: Lazy<CryptoService>,
) {
}
