/*
 * Groups seven failure kinds under one sealed exception type, so a when over them can be
 * exhaustive; each subclass only forwards its message.
 */
package uniffi.matrix_sdk_crypto

sealed class LoginQrCodeDecodeException(message: kotlin.String): kotlin.Exception(message) {
    
    class InvalidPrefix(message: kotlin.String) : LoginQrCodeDecodeException(message)
    class Base64(message: kotlin.String) : LoginQrCodeDecodeException(message)
    class InvalidMode(message: kotlin.String) : LoginQrCodeDecodeException(message)
    class InvalidVersion(message: kotlin.String) : LoginQrCodeDecodeException(message)
    class UrlParse(message: kotlin.String) : LoginQrCodeDecodeException(message)
    class NotUtf8(message: kotlin.String) : LoginQrCodeDecodeException(message)
    class NotEnoughData(message: kotlin.String) : LoginQrCodeDecodeException(message)
    
    /**
     * Named companion, so extensions can reach it as ErrorHandler.
     */
    companion object ErrorHandler
}
