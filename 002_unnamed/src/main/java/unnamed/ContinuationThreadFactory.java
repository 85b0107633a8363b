/*
 * Creates the threads for a task continuation executor. Each task is wrapped in a RunnableWrapper,
 * the thread itself comes from the JDK default thread factory, and only its name is changed.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ContinuationThreadFactory implements ThreadFactory {
    public final AtomicLong threadCount;

    public ContinuationThreadFactory(AtomicLong threadCount) {
        this.threadCount = threadCount;
    }

    @Override
    public final Thread newThread(Runnable r) {
        final Runnable runnableToExecute = new RunnableWrapper(r);

        ThreadFactory delegate = Executors.defaultThreadFactory();

        Thread thread = delegate.newThread(runnableToExecute);

        // getAndIncrement gives every thread a distinct suffix, even when factories share the
        // counter. With a counter at 0 the names end "executor0" and then "executor1", with no
        // space before the number.
        thread.setName(
                "awaitEvenIfOnMainThread task continuation executor"
                        +
                        threadCount.getAndIncrement());
        return thread;
    }
}
