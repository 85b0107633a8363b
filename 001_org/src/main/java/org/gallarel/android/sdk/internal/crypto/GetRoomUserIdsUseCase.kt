package org.gallarel.android.sdk.internal.crypto

import javax.inject.Inject

/**
 * The users of a room whose devices get its keys.
 */
class GetRoomUserIdsUseCase @Inject constructor(
        private val shouldEncryptForInvitedMembers: ShouldEncryptForInvitedMembersUseCase,
        private val cryptoSessionInfoProvider: CryptoSessionInfoProvider
) {

    operator fun invoke(roomId: String): List<String> {
        return cryptoSessionInfoProvider.getRoomUserIds(roomId, shouldEncryptForInvitedMembers(roomId))
    }
}
