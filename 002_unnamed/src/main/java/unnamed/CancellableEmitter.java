/*
 * Emitter contract adding a disposed check, attachment of a cancel action or disposable, and an
 * error path that returns a boolean.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface CancellableEmitter<T> extends ResultObserver2<T> {
    boolean isDisposed();

    void setCancellable(CancelAction cancelAction);

    void setDisposable(Disposable disposable);

    boolean tryOnError(Throwable th);
}
