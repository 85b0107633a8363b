package org.gallarel.android.sdk.internal.crypto.store.db

import io.realm.annotations.RealmModule
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity
import org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity

/** Realm module of the crypto database (its mediator would be io.realm.RealmCryptoStoreModuleMediator). */
@RealmModule(library = true, classes = [CryptoRoomEntity::class, MyDeviceLastSeenInfoEntity::class])
class RealmCryptoStoreModule
