/*
 * Stateless mapper; each call builds a new exception whose message includes the code.
 */
package com.evrizo.engine.sdk.async.impl;

/**
 * Turns a failed engine request's result code into the exception handed to its completion.
 */
public final class AsyncExceptionFactory {
    private AsyncExceptionFactory() {
    }

    public static Exception fromResultCode(int resultCode) {
        // 401 and 403 both give SecurityException; any code not listed, e.g. 500, gives
        // IllegalStateException "Request failed (500)".
        switch (resultCode) {
            case 401:
            case 403:
                return new SecurityException("Not authorized (" + resultCode + ")");
            case 404:
                return new IllegalArgumentException("Not found (" + resultCode + ")");
            case 408:
                return new java.util.concurrent.TimeoutException("Timed out (" + resultCode + ")");
            default:
                return new IllegalStateException("Request failed (" + resultCode + ")");
        }
    }
}
