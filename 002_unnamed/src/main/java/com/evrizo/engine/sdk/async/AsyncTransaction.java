package com.evrizo.engine.sdk.async;

/**
 * A request to the engine that is still running; cancelling it drops its answer.
 */
public interface AsyncTransaction {
    boolean cancel(boolean mayInterruptIfRunning);

    boolean isCancelled();
}
