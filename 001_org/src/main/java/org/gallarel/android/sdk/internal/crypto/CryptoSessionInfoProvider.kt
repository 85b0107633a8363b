package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import unnamed.Monarchy
import javax.inject.Inject

/**
 * Answers what the crypto side asks about the session's rooms, from the stored room state.
 */
class CryptoSessionInfoProvider @Inject constructor(
        private val monarchy: Monarchy,
        private val myUserId: String
) {

    fun isRoomEncrypted(roomId: String): Boolean {
        var encrypted = false
        monarchy.doWithRealm { realm ->
            encrypted = realm.where(CurrentStateEventEntity::class.java)
                    .equalTo("roomId", roomId)
                    .equalTo("type", EventType.STATE_ROOM_ENCRYPTION)
                    .findFirst() != null
        }
        return encrypted
    }
}
