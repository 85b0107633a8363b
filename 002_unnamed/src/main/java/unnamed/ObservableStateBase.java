/*
 * Abstract RxJava 3 Observable that also implements RxObserver for the same element type.
 */
package unnamed;

public abstract class ObservableStateBase<T> extends io.reactivex.rxjava3.core.Observable<T> implements RxObserver<T> {
}
