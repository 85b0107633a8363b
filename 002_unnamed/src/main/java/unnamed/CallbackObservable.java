/*
 * Holds an observed object as the source for RxJava change-event subscriptions; the subscribe
 * callback leaves the emitter untouched, so subscribers receive no events.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CallbackObservable implements ObservableOnSubscribe<ObjectChangeEvent<Object>> {
    public final ObservedObject target;

    public CallbackObservable(ObservedObject target) {
        this.target = target;
    }

    @Override
    public void subscribe(ObservableEmitter<ObjectChangeEvent<Object>> emitter) {
    }
}
