/*
 * Observable that emits one fixed value to each subscriber and then completes; get returns that
 * same value synchronously.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;

public final class SingleValueObservable<T> extends io.reactivex.rxjava3.core.Observable<T> implements TypedFunction<T> {

    public final T value;

    public SingleValueObservable(T value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ObservableScalarXMap.ScalarDisposable<T> scalarDisposable = new ObservableScalarXMap.ScalarDisposable<>(observer, this.value);
        // onSubscribe comes first, so the observer can dispose before run emits the value.
        observer.onSubscribe(scalarDisposable);
        scalarDisposable.run();
    }

    @Override
    public final T get() {
        return this.value;
    }
}
