/*
 * Reduces a stream to two outcomes: completion calls onSuccess and an error calls onFailure.
 * Emitted items are ignored, and the Disposable is never stored.
 */
package unnamed

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class RetryCallbackObserver(val callback: ResultCallback) : Observer<Any> {

    override fun onComplete() {
        callback.onSuccess()
    }

    override fun onNext(t: Any) {
    }

    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onError(e: Throwable) {
        callback.onFailure()
    }
}
