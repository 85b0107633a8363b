package unnamed;

import androidx.collection.SimpleArrayMap;

import com.android.volley.Cache;
import com.android.volley.Response;
import com.squareup.moshi.k;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.rx.services.matrix.MatrixContactsService;

import io.realm.DynamicRealmObject;

import org.apache.commons.io.function.IOPredicate;
import org.gallarel.android.sdk.internal.database.migration.MigrateSessionTo012;

/**
 * Multi-role callback holding two untyped values whose meaning depends on the interface method
 * called. Each method casts first and second to the types its role expects, so an instance must be
 * built with the pair that matches the one callback it serves. As a response listener it feeds a
 * response into a channel and uses the cached entry to decide whether to close that channel. As a
 * task continuation it removes a key from a pending-request map.
 */
public final class MatrixSessionHandler implements IOPredicate, Response.Listener, EncoderConfigurator.EncoderBuilder, ProgressListener {
    public final Object first;
    public final Object second;

    public MatrixSessionHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void migrate(DynamicRealmObject object) {
        MigrateSessionTo012.a((SessionMigration) first, (k) second, object);
    }

    @Override
    public void onResponse(Object response) {
        OutputChannel emitter = (ProducerChannel) first;
        String key = (String) second;

        // The response is sent before the cache check, so the channel receives it whether or not
        // it is closed afterwards.
        emitter.trySend_JP2dKIU((EvrizoIdsResponse) response);

        EvrizoApplication app = EvrizoApplication.instance;
        Cache.Entry cacheEntry = EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().cache.get(key);
        if (cacheEntry != null) {
            long now = System.currentTimeMillis();
            // The channel closes if the cached entry is still soft-fresh, if no sync timestamp has
            // been recorded, or if the device is offline. Otherwise it stays open, and a missing
            // cache entry also leaves it open.
            if (cacheEntry.softTtl >= now || MatrixContactsService.syncState.timestamp == 0L
                    || !AppUtils.isOnline(EvrizoApplication.Companion.getInstance())) {
                emitter.close(null);
            }
        }
    }

    @Override
    public boolean test(Object value) {
        return IOPredicate.l((IOPredicate) first, (IOPredicate) second, value);
    }

    public Object then(TaskHandle task) {
        PendingRequests lock = (PendingRequests) first;
        String key = (String) second;
        // Removal happens under the PendingRequests monitor, so it cannot interleave with other
        // code that synchronizes on the same object. The task is returned unchanged.
        synchronized (lock) {
            SimpleArrayMap cache = (SimpleArrayMap) lock.inFlight;
            cache.remove(key);
            return task;
        }
    }
}
