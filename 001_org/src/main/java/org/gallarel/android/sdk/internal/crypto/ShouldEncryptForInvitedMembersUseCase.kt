package org.gallarel.android.sdk.internal.crypto

import javax.inject.Inject

/**
 * Whether the invited members of a room get its keys too: when they may read the history from
 * their invite on (the room's history visibility is not "joined").
 */
class ShouldEncryptForInvitedMembersUseCase @Inject constructor(
        private val cryptoSessionInfoProvider: CryptoSessionInfoProvider
) {

    operator fun invoke(roomId: String): Boolean {
        return cryptoSessionInfoProvider.getHistoryVisibility(roomId) != "joined"
    }
}
