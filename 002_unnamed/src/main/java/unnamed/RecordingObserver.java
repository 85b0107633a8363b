/*
 * Turns the end of a recording request into a listener call: completion means success, and an
 * error means failure.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public final class RecordingObserver implements RxObserver<Object> {
    public final RecordingResultListener listener;

    public RecordingObserver(RecordingResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete() {
        this.listener.onSuccess();
    }

    @Override
    public final void onError(Throwable throwable) {
        // The throwable is dropped; the listener only learns that the request failed.
        this.listener.onFailure();
    }

    @Override
    public final void onNext(Object item) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
