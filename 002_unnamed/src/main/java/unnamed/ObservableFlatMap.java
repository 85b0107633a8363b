/*
 * Observable that, on each subscription, applies a mapper to one fixed value and connects the
 * observer to the resulting source. A source that is a ThrowingSupplier is not subscribed. Instead
 * its value is read at once and delivered as an error, a bare completion or a single item.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;

import java.util.Objects;

public final class ObservableFlatMap<T, R> extends io.reactivex.rxjava3.core.Observable<R> {
    public final T source;
    public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

    public ObservableFlatMap(T t, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.source = t;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer<? super R> rxObserver) {
        ObservableSource<? extends R> subscribable;
        try {
            T t = this.source;
            Object apply = this.mapper.apply(t);
            Objects.requireNonNull(apply, "The mapper returned a null ObservableSource");
            subscribable = (ObservableSource) apply;
        } catch (Throwable error) {
            // Fatal errors are rethrown. Any other error, including a null mapper result, reaches
            // the observer as onSubscribe followed by onError.
            Exceptions.throwIfFatal(error);
            EmptyDisposable.error(error, rxObserver);
            return;
        }
        if (!(subscribable instanceof ThrowingSupplier)) {
            subscribable.subscribe(rxObserver);
            return;
        }
        Object obj;
        try {
            obj = ((ThrowingSupplier) subscribable).get();
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            EmptyDisposable.error(error, rxObserver);
            return;
        }
        // A null supplied value means there is no item, so the observer only completes.
        if (obj == null) {
            EmptyDisposable.complete(rxObserver);
            return;
        }
        ObservableScalarXMap.ScalarDisposable disposable = new ObservableScalarXMap.ScalarDisposable(rxObserver, obj);
        // onSubscribe comes first so the observer can dispose before run emits the value and
        // completes.
        rxObserver.onSubscribe(disposable);
        disposable.run();
    }
}
