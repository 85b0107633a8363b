/*
 * When called, submits a DispatchTask of kind 1 wrapping the task and callback to the holder's
 * executor. It returns submit's result at once, without waiting for the task.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExecutorCallable implements Callable {
    public final ExecutorHolder executorHolder;
    public final Callable task;
    public final CallbackWrapper callbackWrapper;

    public ExecutorCallable(ExecutorHolder executorHolder, Callable task, CallbackWrapper callbackWrapper) {
        this.executorHolder = executorHolder;
        this.task = task;
        this.callbackWrapper = callbackWrapper;
    }

    @Override
    public final Object call() {
        return this.executorHolder.executor.submit(new DispatchTask(1, this.task, this.callbackWrapper));
    }
}
