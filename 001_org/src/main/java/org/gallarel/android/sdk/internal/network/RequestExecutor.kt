/*
 * DefaultRequestExecutor puts the top-level executeRequest behind the RequestExecutor interface so
 * it can be injected, and toFailure does the error mapping they both rely on.
 */
package org.gallarel.android.sdk.internal.network

import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.session.GlobalError
import retrofit2.HttpException

interface RequestExecutor {
    suspend fun <DATA> executeRequest(
            globalErrorReceiver: GlobalErrorReceiver?,
            canRetry: Boolean = false,
            requestBlock: suspend () -> DATA
    ): DATA
}

internal object DefaultRequestExecutor : RequestExecutor {
    override suspend fun <DATA> executeRequest(globalErrorReceiver: GlobalErrorReceiver?, canRetry: Boolean, requestBlock: suspend () -> DATA): DATA {
        // Fully qualified because an unqualified name would resolve to this member and call
        // itself.
        return org.gallarel.android.sdk.internal.network.executeRequest(globalErrorReceiver, canRetry, requestBlock)
    }
}

/**
 * Runs one request and turns an HTTP error into a [Failure.ServerError] with the homeserver's
 * error body; an unknown token is also told to the [GlobalErrorReceiver].
 */
internal suspend inline fun <DATA> executeRequest(
        globalErrorReceiver: GlobalErrorReceiver?,
        canRetry: Boolean = false,
        noinline requestBlock: suspend () -> DATA
): DATA {
    try {
        return requestBlock()
    } catch (throwable: Throwable) {
        val failure = throwable.toFailure()
        // A null isSoftLogout counts as hard logout, which GlobalErrorHandler does not store.
        if (failure is Failure.ServerError && failure.error.code == MatrixError.M_UNKNOWN_TOKEN) {
            globalErrorReceiver?.handleGlobalError(GlobalError.InvalidToken(failure.error.isSoftLogout == true))
        }
        // Non-HTTP throwables, cancellation included, are rethrown as they are.
        throw failure
    }
}

internal fun Throwable.toFailure(): Throwable {
    if (this is HttpException) {
        // The error body can be read only once. Example: a 401 whose body parses to
        // M_UNKNOWN_TOKEN gives ServerError(error, 401); a body that yields no MatrixError gives
        // M_UNKNOWN carrying the raw body, and no body at all gives the HTTP message.
        val body = response()?.errorBody()?.string()
        val error = body?.let { MatrixError.parse(it) }
        return Failure.ServerError(error ?: MatrixError(MatrixError.M_UNKNOWN, body ?: message()), code())
    }
    return this
}
