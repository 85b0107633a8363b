/*
 * Answers IMXCommonCryptoStore's one question, whether a room was ever encrypted, by reading
 * CryptoRoomEntity rows from the Realm opened with the injected RealmConfiguration. Each call
 * opens its own Realm instance and closes it before returning, so no Realm is held between calls.
 */
package org.gallarel.android.sdk.internal.crypto.store

import dagger.Lazy
import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.crypto.OlmMachine
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.MyDeviceLastSeenInfoEntityMapper
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity
import javax.inject.Inject

/**
 * What the SDK keeps beside the crypto machine's own store, in the crypto database: which rooms
 * were once encrypted.
 */
class RustCryptoStore @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
        private val userId: String,
        private val deviceId: String,
        private val myDeviceLastSeenInfoEntityMapper: MyDeviceLastSeenInfoEntityMapper,
        private val olmMachine: Lazy<OlmMachine>,
        private val matrixCoroutineDispatchers: MatrixCoroutineDispatchers,
) : IMXCommonCryptoStore {

    override fun roomWasOnceEncrypted(roomId: String): Boolean {
        // use closes the instance even when the query throws. With no row for roomId, or with
        // wasEncryptedOnce null or false, the answer is false. The string "roomId" must match the
        // entity's field name.
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(CryptoRoomEntity::class.java).equalTo("roomId", roomId).findFirst()?.wasEncryptedOnce == true
        }
    }
}
