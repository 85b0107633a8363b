/*
 * Runs a task repeatedly on an executor. Each call runs the task, then resubmits itself and stores
 * the new future so that dispose can cancel it. The future from the first scheduling arrives
 * through setFuture, later ones go into futureSecond, and dispose swaps both for the shared
 * DISPOSED marker.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerTask implements Callable, Disposable {
    /**
     * A marker meaning disposed, compared by identity.
     */
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(io.reactivex.rxjava3.internal.functions.Functions.EMPTY_RUNNABLE, null);
    public final ExecutorService executor;
    public final AtomicReference<Future<?>> futureFirst;
    public final AtomicReference<Future<?>> futureSecond;
    public final Runnable task;

    /**
     * Set only while call runs the task. Cancels interrupt unless the canceling thread is this
     * one, so a task that disposes itself is not interrupted.
     */
    public Thread runner;

    public SchedulerTask(Runnable runnable, ScheduledExecutorService scheduledExecutorService) {
        this.task = runnable;
        this.futureFirst = new AtomicReference<>();
        this.futureSecond = new AtomicReference<>();
        this.executor = scheduledExecutorService;
    }

    public final void setFuture(Future<?> future) {
        while (true) {
            Future<?> future2 = this.futureFirst.get();
            if (future2 == DISPOSED) {
                // Disposal happened before the future arrived, so the new future is canceled at
                // once.
                future.cancel(this.runner != Thread.currentThread());
                return;
            } else if (this.futureFirst.compareAndSet(future2, future)) {
                return;
            }
        }
    }

    @Override
    public final Object call() throws Exception {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            this.runner = null;
            Future<?> submit = this.executor.submit(this);
            AtomicReference<Future<?>> atomicReference = this.futureSecond;
            while (true) {
                Future<?> future = atomicReference.get();
                // If the task was disposed in the meantime, the fresh submission is canceled
                // instead of stored.
                if (future == DISPOSED) {
                    submit.cancel(this.runner != Thread.currentThread());
                    break;
                } else if (atomicReference.compareAndSet(future, submit)) {
                    break;
                }
            }
            return null;
        } catch (Throwable th) {
            // A failing task is reported and rethrown and is not resubmitted, so the repetition
            // stops.
            this.runner = null;
            ErrorReporter.reportError(th);
            throw th;
        }
    }

    @Override
    public final boolean isDisposed() {
        // Only futureFirst is read; dispose marks both fields.
        return this.futureFirst.get() == DISPOSED;
    }

    @Override
    public final void dispose() {
        Future<?> andSet = this.futureFirst.getAndSet(DISPOSED);
        boolean z = false;
        if (!(andSet == null || andSet == DISPOSED)) {
            andSet.cancel(this.runner != Thread.currentThread());
        }
        Future<?> andSet2 = this.futureSecond.getAndSet(DISPOSED);
        if (andSet2 != null && andSet2 != DISPOSED) {
            if (this.runner != Thread.currentThread()) {
                z = true;
            }
            andSet2.cancel(z);
        }
    }
}
