package org.gallarel.android.sdk.api.failure

/**
 * What went wrong with a request: the homeserver's error, or the network.
 */
sealed class Failure(cause: Throwable? = null) : Throwable(cause = cause) {
    data class NetworkConnection(val ioException: java.io.IOException? = null) : Failure(ioException)
    data class ServerError(val error: MatrixError, val httpCode: Int) : Failure(RuntimeException(error.toString()))
}
