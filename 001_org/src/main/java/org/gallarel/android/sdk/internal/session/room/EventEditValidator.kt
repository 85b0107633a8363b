/*
 * Injectable class whose only constructor dependency is an IMXCommonCryptoStore.
 */
package org.gallarel.android.sdk.internal.session.room

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.crypto.store.IMXCommonCryptoStore

class EventEditValidator @Inject constructor(
        private val cryptoStore: IMXCommonCryptoStore,
) {
}
