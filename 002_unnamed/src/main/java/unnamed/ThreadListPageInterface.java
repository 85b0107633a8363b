package unnamed;

import io.realm.RealmList;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity;

/** The realmGet$/realmSet$ accessors of ThreadListPageEntity that its Realm proxy overrides. */
public interface ThreadListPageInterface {
    String realmGet$roomId();

    void realmSet$roomId(String value);

    RealmList<ThreadSummaryEntity> realmGet$threadSummaries();

    void realmSet$threadSummaries(RealmList<ThreadSummaryEntity> value);
}
