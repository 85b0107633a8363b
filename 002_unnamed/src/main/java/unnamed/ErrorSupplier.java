package unnamed;

import io.reactivex.rxjava3.functions.Supplier;

/** Supplies the error that ends a retry sequence once its attempts are used up. */
public final class ErrorSupplier implements Supplier<Throwable> {
    @Override
    public final Throwable get() {
        return new IllegalStateException("Retry attempts exhausted");
    }
}
