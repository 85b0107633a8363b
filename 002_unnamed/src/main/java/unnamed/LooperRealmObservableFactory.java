/*
 * Turns realm objects and lists into RxJava Observables and Flowables. Frozen input, or a realm
 * whose K() returns true, is emitted once with no scheduler. Otherwise a source object wraps the
 * input, and subscription and disposal are both pinned to a scheduler that needs a Looper on the
 * calling thread. All instances compare equal.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.realm.DynamicRealmObject;

import java.util.IdentityHashMap;

public final class LooperRealmObservableFactory implements RealmObservableSource {
    /**
     * Flowables keep only the newest item when the subscriber falls behind.
     */
    public static final BackpressureStrategy backpressureStrategy = BackpressureStrategy.LATEST;

    public static Scheduler createLooperScheduler() {
        Looper myLooper = Looper.myLooper();
        // Without a Looper on the calling thread, Failures.illegalState is called with "No looper
        // found".
        if (myLooper != null) {
            int defaultId = ThreadSupport.DEFAULT_ID;
            new Handler(myLooper);
            return new EmptyScheduler();
        }
        Failures.illegalState("No looper found");
        return null;
    }

    public final Observable observeList(io.realm.o realm, TrackedRealmObject trackedObject) {
        if (realm.K()) {
            return Observable.just(new ObjectChangeEvent<>(trackedObject));
        }
        Scheduler createLooperScheduler = createLooperScheduler();
        // subscribeOn and unsubscribeOn share one scheduler instance, created on the caller's
        // thread.
        return Observable.create(new CallbackObservable(trackedObject)).subscribeOn(createLooperScheduler).unsubscribeOn(createLooperScheduler);
    }

    public final Observable<ObjectChangeEvent<DynamicRealmObject>> observeObject(DynamicRealmHandle realm, DynamicRealmObject dynamicRealmObject) {
        if (realm.isFrozen()) {
            return Observable.just(new ObjectChangeEvent<>(dynamicRealmObject));
        }
        Scheduler createLooperScheduler = createLooperScheduler();
        return Observable.create(new ObservableValueCreator(realm, dynamicRealmObject)).subscribeOn(createLooperScheduler).unsubscribeOn(createLooperScheduler);
    }

    public final Flowable observeListFlowable(io.realm.o realm, TrackedRealmObject trackedObject) {
        if (realm.K()) {
            // Here the list itself is emitted, while observeList wraps it in an ObjectChangeEvent.
            return Flowable.just(trackedObject);
        }
        Scheduler createLooperScheduler = createLooperScheduler();
        return Flowable.create(new FlowableObjectSource(realm, trackedObject), backpressureStrategy).subscribeOn(createLooperScheduler).unsubscribeOn(createLooperScheduler);
    }

    public final Flowable<DynamicRealmObject> observeObjectFlowable(DynamicRealmHandle realm, DynamicRealmObject dynamicRealmObject) {
        if (realm.isFrozen()) {
            return Flowable.just(dynamicRealmObject);
        }
        Scheduler createLooperScheduler = createLooperScheduler();
        return Flowable.create(new FlowableRealmObjectSubscriber(realm, dynamicRealmObject), backpressureStrategy).subscribeOn(createLooperScheduler).unsubscribeOn(createLooperScheduler);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores state, and the constant hash keeps hashCode consistent with it.
        return obj instanceof LooperRealmObservableFactory;
    }

    @Override
    public final int hashCode() {
        return 37;
    }

    public static final class IdentityCache<K> {
        /**
         * Each cache thread-local builds one of these per thread on first use.
         */
        public IdentityCache() {
            new IdentityHashMap<>();
        }
    }
}
