/*
 * Callback contract for a subscriber: it receives the disposable when subscribing and the
 * throwable when an error is reported.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface SubscriberCallbacks<T> {

    void onError(Throwable th);

    void onSubscribe(Disposable disposable);
}
