package org.gallarel.android.sdk.internal.crypto.store

import dagger.Lazy
import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.OlmMachine
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.MyDeviceLastSeenInfoEntityMapper
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity
import javax.inject.Inject

/**
 * What the SDK keeps beside the crypto machine's own store, in the crypto database: the rooms
 * that were once encrypted (and their algorithm), and the user's devices as the homeserver last
 * saw them.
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
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(CryptoRoomEntity::class.java).equalTo("roomId", roomId).findFirst()?.wasEncryptedOnce == true
        }
    }

    /** Keeps that the room is encrypted, with which algorithm; a room stays "once encrypted". */
    fun storeRoomAlgorithm(roomId: String, algorithm: String?) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                val entity = it.where(CryptoRoomEntity::class.java).equalTo("roomId", roomId).findFirst()
                        ?: it.createObject(CryptoRoomEntity::class.java, roomId)
                entity.algorithm = algorithm
                if (algorithm != null) {
                    entity.wasEncryptedOnce = true
                }
            }
        }
    }

    fun getRoomAlgorithm(roomId: String): String? {
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(CryptoRoomEntity::class.java).equalTo("roomId", roomId).findFirst()?.algorithm
        }
    }

    /** Replaces the user's devices with those of the homeserver's devices list. */
    fun saveMyDevicesInfo(devices: List<Content>) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                it.where(MyDeviceLastSeenInfoEntity::class.java).findAll().deleteAllFromRealm()
                devices.forEach { device -> it.insertOrUpdate(myDeviceLastSeenInfoEntityMapper.map(device)) }
            }
        }
    }

    fun getMyDevicesInfo(): List<MyDeviceLastSeenInfoEntity> {
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.copyFromRealm(realm.where(MyDeviceLastSeenInfoEntity::class.java).findAll())
        }
    }
}
