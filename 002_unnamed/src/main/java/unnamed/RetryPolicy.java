package unnamed;

import java.util.Objects;

public final class RetryPolicy implements ThrowingFunction {
    @Override
    public final Object apply(Object value) throws Throwable {
        ObservableStream errors = (ObservableStream) value;
        // Each error is paired with an attempt number from 1 to 5, so at most five errors get a
        // retry.
        ObservableStream<Integer> attempts = ObservableStream.range(1, 5);
        ConflictStatusMapper mapper = new ConflictStatusMapper();
        Objects.requireNonNull(attempts, "other is null");
        return ObservableStream.zip(errors, attempts, mapper).flatMap(new DelayMapper());
    }
}
