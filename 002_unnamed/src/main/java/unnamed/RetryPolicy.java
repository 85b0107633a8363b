/*
 * Decides retries for the recording request by pairing each upstream error with an attempt number.
 */
package unnamed;

import java.util.Objects;

public final class RetryPolicy implements ThrowingFunction {
    @Override
    public final Object apply(Object value) throws Throwable {
        io.reactivex.rxjava3.core.Observable errors = (io.reactivex.rxjava3.core.Observable) value;
        io.reactivex.rxjava3.core.Observable<Integer> attempts = io.reactivex.rxjava3.core.Observable.range(1, 5);
        ConflictStatusMapper mapper = new ConflictStatusMapper();
        Objects.requireNonNull(attempts, "other is null");
        // zip stops after five pairs because the range ends at 5; each pair goes through
        // ConflictStatusMapper and then DelayMapper.
        return io.reactivex.rxjava3.core.Observable.zip(errors, attempts, mapper).flatMap(new DelayMapper());
    }
}
