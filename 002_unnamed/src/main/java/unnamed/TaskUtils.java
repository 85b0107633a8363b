/*
 * Blocks the calling thread until a Play services Task finishes or a time limit passes, then turns
 * the task's state into a normal return or an exception. Completion is signalled through a latch
 * counted down on one shared background thread. Because of this, the listener can still run while
 * the main thread is blocked waiting.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import org.apache.commons.lang3.exception.ExceptionUtils;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class TaskUtils {
    public static final ExecutorService BACKGROUND_EXECUTOR;

    static {
        AtomicLong atomicLong = new AtomicLong(1L);

        ContinuationThreadFactory factory = new ContinuationThreadFactory(atomicLong);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // One worker thread, an unbounded queue and no keep-alive; since the queue never fills,
        // the discard policy only applies to tasks submitted after shutdown.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, timeUnit, linkedBlockingQueue, factory, discardPolicy);
        // Wrapped so callers cannot reconfigure the pool; a shutdown hook runs
        // ExecutorShutdownTask on it when the process exits.
        ExecutorService executorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(executorService), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        BACKGROUND_EXECUTOR = executorService;
    }

    @Deprecated
    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(
                BACKGROUND_EXECUTOR, completed -> latch.countDown());

        // Waits a shorter time on the main thread
        if (
                Looper.getMainLooper() != Looper.myLooper()) {
            TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
            // The await result is ignored; the checks below read the task state, so a timeout
            // shows up as an incomplete task.
            latch.await(4000L, timeUnit2);
        } else {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            latch.await(3000L, timeUnit);
        }
        if (task.isSuccessful()) {
            task.getResult();
        } else {
            if (!task.isCanceled()) {
                // Example: on the main thread, a task that needs 3500 ms is still incomplete after
                // the 3000 ms wait, so TimeoutException is thrown.
                if (!task.isComplete()) {
                    throw new TimeoutException();
                }
                ExceptionUtils.rethrow(task.getException());
                return;
            }
            throw new CancellationException("Task is already canceled");
        }
    }
}
