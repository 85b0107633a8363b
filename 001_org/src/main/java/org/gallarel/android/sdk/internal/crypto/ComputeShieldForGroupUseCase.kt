package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

/**
 * The shield of a group of users: trusted when the machine trusts every device it knows of theirs
 * (other than this one), a warning when it doesn't trust one, the default when it knows none.
 */
class ComputeShieldForGroupUseCase @Inject constructor(
        private val myUserId: String
) {

    operator fun invoke(olmMachine: OlmMachine, userIds: List<String>): RoomEncryptionTrustLevel {
        val devices = userIds.flatMap { olmMachine.inner().getUserDevices(it, 0u) }
                .filterNot { it.userId == myUserId && it.deviceId == olmMachine.deviceId() }
        return when {
            devices.isEmpty() -> RoomEncryptionTrustLevel.Default
            devices.all { it.locallyTrusted || it.crossSigningTrusted } -> RoomEncryptionTrustLevel.Trusted
            else -> RoomEncryptionTrustLevel.Warning
        }
    }
}
