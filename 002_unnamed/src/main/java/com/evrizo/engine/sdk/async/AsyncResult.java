/*
 * Outcome of an async request: its result code and its typed value.
 */
package com.evrizo.engine.sdk.async;

public interface AsyncResult<T> {
    int getResultCode();

    T getResult();
}
