/*
 * Builds an RxJava Scheduler from a supplier and rejects a null result.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;

public final class SchedulerCallHelper {
    public static Scheduler createScheduler(ThreadSupport.SchedulerSupplier schedulerCallable) {
        try {
            Scheduler obj = (Scheduler) schedulerCallable.call();
            if (obj == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return obj;
        } catch (Throwable th) {
            // Any throwable, including the null check's exception, goes through
            // Exceptions.propagate, which rethrows unchecked errors and wraps checked ones in a
            // RuntimeException.
            throw Exceptions.propagate(th);
        }
    }
}
