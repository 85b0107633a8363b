/*
 * Callback for an async request: a result on success, an exception on failure.
 */
package com.evrizo.engine.sdk.async;

public interface AsyncCompletion<T> {
    void onSuccess(AsyncResult<T> result);

    void onFailure(Exception exception);
}
