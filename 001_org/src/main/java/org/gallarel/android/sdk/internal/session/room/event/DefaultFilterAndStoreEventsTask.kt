/*
 * Declares an injectable task class that receives a Monarchy instance, a clock and an event
 * decryptor through its constructor, and defines no methods.
 */
package org.gallarel.android.sdk.internal.session.room.event

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.crypto.EventDecryptor
import org.gallarel.android.sdk.internal.util.time.Clock
import unnamed.Monarchy

class DefaultFilterAndStoreEventsTask @Inject constructor(
        private val monarchy: Monarchy,
        private val clock: Clock,
        private val eventDecryptor: EventDecryptor,
) {
}
