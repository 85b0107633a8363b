package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The shutdown hook of a background executor (Crashlytics' delayed shutdown hook): shuts it down,
 * waits up to two seconds for its tasks, then stops what still runs.
 */
public final class ExecutorShutdownTask implements Runnable {
    public final ExecutorService executorService;

    public ExecutorShutdownTask(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public final void run() {
        try {
            executorService.shutdown();
            if (!executorService.awaitTermination(2L, TimeUnit.SECONDS)) {
                executorService.shutdownNow();
            }
        } catch (InterruptedException e) {
            executorService.shutdownNow();
        }
    }
}
