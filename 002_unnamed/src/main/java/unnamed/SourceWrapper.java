/*
 * Wraps a SourceObservable; the nested FirstElementObserver turns a stream into one value for a
 * waiting coroutine. On subscribe, the observer registers itself with the downstream holder. The
 * first element resumes the holder's continuation with that value and disposes the upstream. A
 * stream that completes before any element reports NoSuchElementException, and the done flag lets
 * at most one terminal signal reach the downstream.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

import kotlin.Result;

import kotlinx.coroutines.d;

public final class SourceWrapper<T> extends AbstractDecoder {
    public final SourceObservable source;

    public static final class FirstElementObserver<T> implements RxObserver<T>, Disposable {
        public final KeyMaterialHolder downstream;
        public Disposable upstream;
        public boolean done;
        public long skipped;

        public FirstElementObserver(KeyMaterialHolder keyMaterialHolder) {
            this.downstream = keyMaterialHolder;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            NoSuchElementException exception = new NoSuchElementException();
            this.downstream.onError(exception);
        }

        @Override
        public final void onError(Throwable error) {
            if (this.done) {
                // An error after the outcome is settled cannot reach the downstream, so it goes to
                // ErrorReporter.reportError rather than being dropped.
                ErrorReporter.reportError(error);
                return;
            }
            this.done = true;
            this.downstream.onError(error);
        }

        @Override
        public final void onNext(T value) {
            if (this.done) {
                return;
            }
            long count = this.skipped;
            if (count == 0) {
                // the first element resumes the waiting coroutine
                this.done = true;
                // Disposing before resuming stops further elements or a completion from arriving
                // once the value is taken.
                this.upstream.dispose();
                ((d) this.downstream.continuation).resumeWith(Result.constructor_impl(value));
                return;
            }
            this.skipped = count + 1;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // RxJava's DisposableHelper.validate accepts only the first non-null Disposable; a
            // second one is disposed and reported, and upstream stays unchanged.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public SourceWrapper(SourceObservable source) {
        this.source = source;
    }
}
