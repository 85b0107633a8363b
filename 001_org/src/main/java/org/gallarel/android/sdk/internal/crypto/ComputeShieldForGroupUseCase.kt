package org.gallarel.android.sdk.internal.crypto

import javax.inject.Inject

/**
 * The shield of a group of users, from the trust of their devices.
 */
class ComputeShieldForGroupUseCase @Inject constructor(
        private val myUserId: String
)
