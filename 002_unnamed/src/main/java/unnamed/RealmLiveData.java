/*
 * Exposes a Realm query as observable data and keeps a Realm open only while there are active
 * observers. onActive opens a Realm from the stored configuration, runs the query, and registers
 * listener on the results. onInactive removes the listener if the results are still valid, then
 * closes and releases the Realm. The listener wraps each change in a RealmAccess.Results before
 * publishing it.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

public final class RealmLiveData<T extends RealmEntity> extends ObservableData<RealmAccess.Results<T>> {
    public final boolean async;
    public final RealmAccess.Query<T> queryFactory;
    public final RealmConfiguration realmConfig;
    public Realm realm;
    public LiveResults<T> results;
    public final ResultCallback2<LiveResults<T>> listener = new ResultCallback2<LiveResults<T>>() {
        @Override
        public final void onResult(LiveResults<T> liveResults, ChangeSnapshot changeSnapshot) {
            RealmAccess.Results<T> resultsHolder = new RealmAccess.Results<>(liveResults);
            // An async query always posts. A synchronous query sets its initial snapshot directly
            // and posts only later changes.
            if (RealmLiveData.this.async || changeSnapshot.state != OrderedCollectionChangeSet.State.INITIAL) {
                RealmLiveData.this.postValue(resultsHolder);
            } else {
                RealmLiveData.this.setValue(resultsHolder);
            }
        }
    };

    public final void onActive() {
        Realm realm = this.realm = Realm.getInstance(this.realmConfig);
        RealmQuery<T> query = this.queryFactory.createQuery(realm);
        boolean async = this.async;
        if (async) {
            this.results = query.j();
        } else {
            this.results = query.i();
        }
        LiveResults<T> results = this.results;
        BaseRealm baseRealm = results.realm;
        ResultCallback2<LiveResults<T>> listener = this.listener;
        if (listener != null) {
            baseRealm.d();
            ((ThreadCapabilities) baseRealm.i.capabilities).checkCanDeliverNotification("Listeners cannot be used on current thread.");
            results.nativeResults.addListener(results, listener);
            // A synchronous query already has its results, so they are published right away
            // instead of waiting for the first callback.
            if (!async) {
                setValue(new RealmAccess.Results<>(this.results));
            }
            return;
        }
        Failures.illegalArgument("Listener should not be null");
    }

    public final void onInactive() {
        if (this.results.nativeResults.isValid()) {
            LiveResults<T> results = this.results;
            ResultCallback2<LiveResults<T>> listener = this.listener;
            results.checkForRemoveListener(listener, true);
            results.nativeResults.removeListener(results, listener);
        }
        // Both references are cleared, so the next onActive opens a new Realm and runs the query
        // again.
        this.results = null;
        this.realm.close();
        this.realm = null;
    }

    public RealmLiveData(RealmAccess realmAccess, RealmAccess.Query<T> query) {
        this.queryFactory = query;
        this.async = true;
        // Only the configuration is kept. The Realm itself is opened on each activation.
        this.realmConfig = realmAccess.getConfiguration();
    }
}
