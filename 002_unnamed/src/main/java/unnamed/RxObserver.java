/*
 * Re-declares the four RxJava Observer callbacks under this project's own interface type.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface RxObserver<T> extends io.reactivex.rxjava3.core.Observer<T> {
    void onComplete();

    void onError(Throwable t);

    void onNext(T item);

    void onSubscribe(Disposable d);
}
