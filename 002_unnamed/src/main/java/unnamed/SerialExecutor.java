/*
 * Runs submitted work one job after another on the given executor by chaining each job onto the
 * tail task, so a job starts only once the previous one has finished. The lock guards tail so
 * concurrent callers each chain onto the latest task, while execute skips the chain and hands the
 * runnable straight to the executor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();
    /**
     * Starts as an already finished task, so the first job can run at once.
     */
    public Task<?> tail = (Task) TaskResults.forResult(null);

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    /**
     * Chains the runnable after everything queued before it and returns the task for its
     * completion, which also becomes the new tail.
     */
    public final Task<Void> enqueue(Runnable runnable) {
        Task<Void> next;
        synchronized (this.lock) {
            next = this.tail.continueWithTask(this.executor, new MultiCallbackAdapter2(runnable, 1));
            this.tail = next;
        }
        return next;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    /**
     * Same chaining as enqueue, for a callable that yields a task.
     */
    public final <T> Task<T> submitTask(Callable<Task<T>> callable) {
        Task<T> next;
        synchronized (this.lock) {
            next = this.tail.continueWithTask(this.executor, new CallbackAdapter3(callable));
            this.tail = next;
        }
        return next;
    }
}
