package com.evrizo.mobile.android.security

/** A failure of SecureStorage's key store or cipher, with its kind. */
class SecureStorageException(message: String?, cause: Throwable?, val type: ExceptionType) : Exception(message, cause) {
    enum class ExceptionType {
        KEYSTORE_EXCEPTION
    }
}
