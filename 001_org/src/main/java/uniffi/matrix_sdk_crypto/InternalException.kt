/*
 * Plain exception that carries only a message, with no extra fields.
 */
package uniffi.matrix_sdk_crypto

class InternalException(message: kotlin.String): kotlin.Exception(message)
