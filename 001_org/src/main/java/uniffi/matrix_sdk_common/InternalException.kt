/*
 * A plain exception type that carries only a message string.
 */
package uniffi.matrix_sdk_common

public class InternalException(message: String) :
    kotlin.Exception(message) {

    
}
