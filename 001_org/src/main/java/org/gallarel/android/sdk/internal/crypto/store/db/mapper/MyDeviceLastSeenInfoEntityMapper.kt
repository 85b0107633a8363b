package org.gallarel.android.sdk.internal.crypto.store.db.mapper

import javax.inject.Inject

/**
 * One of the user's devices as the homeserver last saw it, to and from its row.
 */
class MyDeviceLastSeenInfoEntityMapper @Inject constructor()
