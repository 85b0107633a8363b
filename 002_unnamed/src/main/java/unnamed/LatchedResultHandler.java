/*
 * Completes a CompletionSource once a task reports back. A failure is passed on as the exception;
 * success sets the stored FileSourceBase as the result. That happens either at once or, when
 * endThread is set, after starting a helper thread and waiting on a latch for at most two seconds.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class LatchedResultHandler implements ResultListener {
    public final boolean endThread;
    public final FileSourceBase path;
    public final CompletionSource result;
    public final TaskCommand command;

    public LatchedResultHandler(TaskCommand callback, CompletionSource superPeer, boolean endThread, FileSourceBase abstractTask) {
        this.command = callback;
        this.result = superPeer;
        this.endThread = endThread;
        this.path = abstractTask;
    }

    public final void onResult(Exception exception) {
        TaskCommand callback = this.command;
        CompletionSource resultHandler = this.result;
        if (exception != null) {
            resultHandler.setException(exception);
            return;
        }
        boolean endThread = this.endThread;
        FileSourceBase abstractTask = this.path;
        // Without endThread, no thread is started and the result is set on the caller's thread
        // right away.
        if (!endThread) {
            resultHandler.setResult(abstractTask);
            return;
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The new thread gets the callback and the latch; this method only waits on the latch.
        new Thread(new LatchedRunnable(1, callback, countDownLatch)).start();
        ExecutorService executorService = TaskUtils.BACKGROUND_EXECUTOR;
        boolean interrupted = false;
        // waits up to two seconds for the latch, keeping the interrupt state
        try {
            // The deadline is fixed before waiting. An interrupt after 0.5 s leaves 1.5 s for the
            // next await, and a passed deadline makes await return at once.
            long nanoTime = System.nanoTime() + 2000000000;
            long nanos = 2000000000;
            while (true) {
                try {
                    // await's boolean is not checked, so the result is set after two seconds even
                    // if the latch never reached zero.
                    countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                    nanos = nanoTime - System.nanoTime();
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            resultHandler.setResult(abstractTask);
        } catch (Throwable error) {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw error;
        }
    }
}
