package org.gallarel.android.sdk.internal.crypto.verification

import org.gallarel.android.sdk.internal.crypto.OlmMachine
import org.gallarel.android.sdk.internal.crypto.verification.qrcode.QrCodeVerification
import javax.inject.Inject
import javax.inject.Provider

/**
 * The verifications the crypto machine holds, wrapped for the SDK.
 */
class VerificationsProvider @Inject constructor(
        private val olmMachine: Provider<OlmMachine>,
        private val verificationRequestFactory: VerificationRequest.Factory,
        private val sasVerificationFactory: SasVerification.Factory,
        private val qrVerificationFactory: QrCodeVerification.Factory
)
