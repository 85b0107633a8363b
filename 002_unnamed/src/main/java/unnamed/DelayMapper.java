/*
 * Maps an Integer count to the next Observable. Counts of five or more give an error Observable,
 * and lower counts give a 500 ms timer on the shared computation scheduler.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableTimer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DelayMapper implements ThrowingFunction {

    @Override
    public final Object apply(Object obj) throws Throwable {
        // For example, a count of 4 yields the timer and 5 yields the error.
        if (((Integer) obj).intValue() >= 5) {
            return new io.reactivex.rxjava3.internal.operators.observable.ObservableError<>(new ErrorSupplier());
        }
        io.reactivex.rxjava3.internal.schedulers.ComputationScheduler scheduler = RxSchedulers.ioScheduler;
        Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Math.max only keeps the delay non-negative; with these constants it is always 500 ms.
        return new ObservableTimer(Math.max(500L, 0L), TimeUnit.MILLISECONDS, scheduler);
    }
}
