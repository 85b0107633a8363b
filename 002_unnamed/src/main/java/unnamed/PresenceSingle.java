package unnamed;

import com.evrizo.mobile.android.widgets.PresenceWidgetProvider;

import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;

import java.util.ArrayList;

/**
 * Single-value source that loads the presence activities list at subscription time, once per
 * subscriber.
 */
public final class PresenceSingle<T> extends ObservableSource<T> implements ErrorSupplier<T> {
    public final PresenceCallable source;

    public PresenceSingle(PresenceCallable presenceCallable) {
        this.source = presenceCallable;
    }

    @Override
    public final void subscribeActual(RxObserver<? super T> rxObserver) {
        DeferredScalarDisposable deferredScalarDisposable = new DeferredScalarDisposable(rxObserver);
        rxObserver.onSubscribe(deferredScalarDisposable);
        // If the observer disposes inside onSubscribe, the load is skipped entirely.
        if (deferredScalarDisposable.isDisposed()) {
            return;
        }
        ArrayList activities;
        try {
            // Fails on a null source inside the try block, so the failure reaches the observer as
            // onError.
            this.source.getClass();
            activities = PresenceWidgetProvider.getActivities();
        } catch (Throwable th) {
            ErrorReporter.throwIfFatal(th);
            if (!deferredScalarDisposable.isDisposed()) {
                rxObserver.onError(th);
            } else {
                RxErrorHandler.onError(th);
            }
            return;
        }
        deferredScalarDisposable.complete(activities);
    }

    @Override
    public final T get() throws Throwable {
        // Runs the same load synchronously. Exceptions go straight to the caller.
        this.source.getClass();
        return (T) PresenceWidgetProvider.getActivities();
    }
}
