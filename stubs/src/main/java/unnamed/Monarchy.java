package unnamed;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Monarchy library (a helper over Realm, not served by Maven Central): opens a
 * Realm of one configuration for a block, runs transactions synchronously or on a single writer
 * thread, and copies or maps query results out of the Realm. Only the members the SDK calls.
 */
public final class Monarchy {

    public interface RealmBlock {
        void doWithRealm(Realm realm);
    }

    public interface Query<T extends RealmModel> {
        RealmQuery<T> createQuery(Realm realm);
    }

    public interface QueryBuilder<T extends RealmModel> {
        RealmQuery<T> buildQuery(Realm realm);
    }

    public interface Mapper<R, T> {
        R map(T from);
    }

    private final RealmConfiguration realmConfiguration;
    private final ExecutorService writeScheduler = Executors.newSingleThreadExecutor();

    public Monarchy(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    public RealmConfiguration getRealmConfiguration() {
        return realmConfiguration;
    }

    public void doWithRealm(RealmBlock block) {
        try (Realm realm = Realm.getInstance(realmConfiguration)) {
            block.doWithRealm(realm);
        }
    }

    public void runTransactionSync(Realm.Transaction transaction) {
        try (Realm realm = Realm.getInstance(realmConfiguration)) {
            realm.executeTransaction(transaction);
        }
    }

    public void writeAsync(Realm.Transaction transaction) {
        writeScheduler.execute(() -> runTransactionSync(transaction));
    }

    public <T extends RealmModel> List<T> fetchAllCopiedSync(Query<T> query) {
        try (Realm realm = Realm.getInstance(realmConfiguration)) {
            return realm.copyFromRealm(query.createQuery(realm).findAll());
        }
    }

    public <R, T extends RealmModel> List<R> fetchAllMappedSync(Query<T> query, Mapper<R, T> mapper) {
        try (Realm realm = Realm.getInstance(realmConfiguration)) {
            List<R> result = new ArrayList<>();
            for (T item : query.createQuery(realm).findAll()) {
                result.add(mapper.map(item));
            }
            return result;
        }
    }
}
