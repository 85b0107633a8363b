package unnamed;

import java.util.List;

/**
 * Links a Realm query to live-data activity. The active flag is true between onActive, which calls
 * database.j(this), and onInactive, which calls database.k(this).
 */
public final class RealmListLiveData<T extends ao5, U> extends lm4<List<U>> implements a34<T> {
    public boolean active;
    public final lj4 database;
    public final lj4.k<T> queryFactory;
    public final lj4.j<U, T> resultMapper;

    public RealmListLiveData(lj4 database, lj4.k<T> queryFactory, lj4.j<U, T> resultMapper) {
        this.database = database;
        this.queryFactory = queryFactory;
        this.resultMapper = resultMapper;
    }

    @Override
    public final ko5<T> a(io.realm.o realm) {
        // Builds the result set by calling queryFactory.a with the realm, then j on the value it
        // returns.
        return queryFactory.a(realm).j();
    }

    @Override
    public final void b(ko5 results) {
        ResultsListener resultsListener = new ResultsListener(this, results);
        // Wraps this instance and the results in a ResultsListener and hands it to database.e.
        this.database.e(resultsListener);
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();

        // k is called at finalisation only if j has not been matched by a k call.
        if (active) {
            database.k(this);
            active = false;
        }
    }

    public final void onActive() {
        database.j(this);
        active = true;
    }

    public final void onInactive() {
        database.k(this);
        active = false;
    }
}
