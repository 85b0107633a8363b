/*
 * Realm transaction callback that runs the query, copies each result object and stores the list of
 * copies in the shared AtomicReference for the caller to read.
 */
package unnamed;

import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class RealmTransactionCallback implements RealmQueryHost.TransactionCallback {
    public final AtomicReference resultHolder;
    public final RealmQueryHost.QueryProvider queryFunction;

    public RealmTransactionCallback(AtomicReference resultHolder, RealmQueryHost.QueryProvider queryFunction) {
        this.resultHolder = resultHolder;
        this.queryFunction = queryFunction;
    }

    @Override
    public final void execute(io.realm.o realm) {
        QueryResults results = queryFunction.createQuery(realm).findAll();
        realm.getClass();
        // The list is presized to the result count, so adding the copies needs no growth.
        ArrayList copies = new ArrayList(results.size());
        // One cache is shared by every copy call in the loop, being passed with each element.
        HashMap copyCache = new HashMap();
        OsResults.a iterator = results.new ResultIterator();
        while (iterator.hasNext()) {
            RealmModelItem next = (RealmModelItem) iterator.next();
            io.realm.o.W(next);
            realm.d();
            Object copiedModel = realm.c.h.e(next, copyCache);
            copies.add(copiedModel);
        }
        resultHolder.set(copies);
    }

}
