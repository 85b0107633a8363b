/*
 * Implements RedactLiveLocationShareTask as an injectable class holding a Realm configuration, a
 * local echo event factory and an event sender processor; it adds no members beyond these
 * constructor fields.
 */
package org.gallarel.android.sdk.internal.session.room.location

import io.realm.RealmConfiguration
import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor

class DefaultRedactLiveLocationShareTask @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
        private val localEchoEventFactory: LocalEchoEventFactory,
        private val eventSenderProcessor: EventSenderProcessor,
) : RedactLiveLocationShareTask {
}
