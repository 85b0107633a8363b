/*
 * Copies a managed result set into a read-only list of mapped values and posts it to the live
 * data. Each element is passed through the live data's resultMapper in iteration order. The
 * ArrayList is presized to the collection's size to avoid regrowth.
 */
package unnamed;

import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Collections;

public final class ResultsListener implements RealmStore.RealmCallback {
    public final RealmListLiveData liveData;
    public final ManagedResults results;

    public ResultsListener(RealmListLiveData liveData, ManagedResults results) {
        this.liveData = liveData;
        this.results = results;
    }

    @Override
    public final void execute(io.realm.o realm) {
        ManagedCollection collection = this.results;
        ArrayList arrayList = new ArrayList(collection.size());
        OsResults.a iterator = collection.new ResultsIterator();
        while (iterator.hasNext()) {
            arrayList.add(this.liveData.resultMapper.map((YourRealmModel) iterator.next()));
        }
        ((BaseLiveData) this.liveData).postValue(Collections.unmodifiableList(arrayList));
    }
}
