/*
 * Observable that emits the widget's activity list once and then completes; it can also hand out
 * the same list directly through get. The source field is only null-checked, and the list itself
 * comes from PresenceWidgetProvider.getActivities.
 */
package unnamed;

import com.evrizo.mobile.android.widgets.PresenceWidgetProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;

public final class PresenceSingle<T> extends Observable<T> implements Supplier<T> {
    public final ActivityListSource source;

    public PresenceSingle(ActivityListSource presenceCallable) {
        this.source = presenceCallable;
    }

    @Override
    public final void subscribeActual(Observer<? super T> rxObserver) {
        DeferredScalarDisposable deferredScalarDisposable = new DeferredScalarDisposable(rxObserver);
        // The observer receives the disposable before any work starts, so it can dispose first; if
        // it does, the list is never loaded.
        rxObserver.onSubscribe(deferredScalarDisposable);
        if (deferredScalarDisposable.isDisposed()) {
            return;
        }
        ArrayList activities;
        try {
            this.source.getClass();
            activities = PresenceWidgetProvider.getActivities();
        } catch (Throwable th) {
            // Fatal errors are rethrown. Other errors go to the observer, or to RxJavaPlugins if
            // the observer has already disposed, so no error is dropped silently.
            Exceptions.throwIfFatal(th);
            if (!deferredScalarDisposable.isDisposed()) {
                rxObserver.onError(th);
            } else {
                RxJavaPlugins.onError(th);
            }
            return;
        }
        deferredScalarDisposable.complete((T) activities);
    }

    @Override
    public final T get() throws Throwable {
        this.source.getClass();
        // Called directly with no error routing, so any exception reaches the caller.
        return (T) PresenceWidgetProvider.getActivities();
    }
}
