/*
 * Runs the steps in a fixed order for one room: it resolves the recipients, makes sure their
 * devices are known, claims one-time keys where no Olm session exists, and then shares the room
 * key. The sharing settings depend on the room's history visibility. Each step's requests are sent
 * before the next step starts, so sharing sees both the device list and the sessions.
 */
package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.internal.crypto.network.OutgoingRequestsProcessor
import org.gallarel.rustcomponents.sdk.crypto.EncryptionSettings
import org.gallarel.rustcomponents.sdk.crypto.EventEncryptionAlgorithm
import org.gallarel.rustcomponents.sdk.crypto.HistoryVisibility
import javax.inject.Inject

/**
 * Before an event of an encrypted room is encrypted: the members' devices are known, an Olm
 * session with each is claimed, and the room's key is shared with them.
 */
class PrepareToEncryptUseCase @Inject constructor(
        private val olmMachine: OlmMachine,
        private val getRoomUserIds: GetRoomUserIdsUseCase,
        private val ensureUsersKeys: EnsureUsersKeysUseCase,
        private val outgoingRequestsProcessor: OutgoingRequestsProcessor,
        private val cryptoSessionInfoProvider: CryptoSessionInfoProvider,
) {

    suspend operator fun invoke(roomId: String) {
        val userIds = getRoomUserIds(roomId)
        ensureUsersKeys(userIds, false)
        // A null answer means no device lacks a session, so nothing is claimed.
        olmMachine.getMissingSessions(userIds)?.let { outgoingRequestsProcessor.processRequests(listOf(it), olmMachine) }
        // A null or unrecognised visibility value falls back to SHARED.
        val historyVisibility = when (cryptoSessionInfoProvider.getHistoryVisibility(roomId)) {
            "invited" -> HistoryVisibility.INVITED
            "joined" -> HistoryVisibility.JOINED
            "world_readable" -> HistoryVisibility.WORLD_READABLE
            else -> HistoryVisibility.SHARED
        }
        val settings = EncryptionSettings(
                algorithm = EventEncryptionAlgorithm.MEGOLM_V1_AES_SHA2,
                rotationPeriod = ROTATION_PERIOD_MS.toULong(),
                rotationPeriodMsgs = ROTATION_PERIOD_MSGS.toULong(),
                historyVisibility = historyVisibility,
                onlyAllowTrustedDevices = false,
                errorOnVerifiedUserProblem = false
        )
        // The same user list that was tracked and claimed for is passed here, so the key goes only
        // to those members' devices.
        outgoingRequestsProcessor.processRequests(olmMachine.shareRoomKey(roomId, userIds, settings), olmMachine)
    }

    companion object {
        /**
         * 7 × 24 × 3600 × 1000 = 604,800,000 ms, which is one week; this period and the 100
         * messages below are the rotation limits handed to the machine.
         */
        private const val ROTATION_PERIOD_MS = 7L * 24 * 3600 * 1000
        private const val ROTATION_PERIOD_MSGS = 100L
    }
}
