package org.gallarel.android.sdk.api.session.crypto

/**
 * Why an event could not be decrypted (or encrypted): its kind and the crypto library's message.
 */
sealed class MXCryptoError : Throwable() {

    data class Base(
            val errorType: ErrorType,
            val technicalMessage: String,
            val detailedErrorDescription: String? = null
    ) : MXCryptoError() {
        override val message: String get() = "$errorType: $technicalMessage"
    }

    enum class ErrorType {
        ENCRYPTING_NOT_ENABLED,
        UNABLE_TO_DECRYPT,
        UNKNOWN_INBOUND_SESSION_ID,
        MISSING_FIELDS,
        BAD_EVENT_FORMAT,
        BAD_ENCRYPTED_MESSAGE,
        UNABLE_TO_ENCRYPT,
        UNKNOWN_ERROR
    }
}
