/*
 * Wraps one Volley JSON request for diversion mappings in an RxJava Observable. On subscribe it
 * builds a request for url, using the refresh interval and cache duration from the ContactsConfig
 * in instance.first. It then adds the request to the RequestQueue in instance.second. Responses
 * are emitted as they arrive. The stream completes after a response, unless the cached entry has
 * passed its soft TTL and refreshing is turned on; in that case the stream stays open so a second
 * response can still be emitted.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Cache;
import com.android.volley.Response;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMappings;

public final class DiversionMappingsSource implements ObservableOnSubscribe<DiversionMappings> {
    public final Pair2 instance;
    public final String url;

    public DiversionMappingsSource(Pair2 pair2, String str) {
        this.instance = pair2;
        this.url = str;
    }

    @Override // unnamed.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<DiversionMappings> cancellableEmitter) {
        Response.Listener<DiversionMappings> listener = new Response.Listener<DiversionMappings>() {
            @Override
            public final void onResponse(DiversionMappings diversionMappings) {
                DiversionMappings diversionMappings2 = diversionMappings;
                Pair2 pair2 = DiversionMappingsSource.this.instance;
                io.reactivex.rxjava3.core.Emitter functionAdapter = cancellableEmitter;
                // A null parsed body emits nothing, but the completion check below still runs.
                if (diversionMappings2 != null) {
                    functionAdapter.onNext(diversionMappings2);
                }
                Cache.Entry entry = ((RequestQueue) pair2.second).getCache().get(DiversionMappingsSource.this.url);
                // If there is no cache entry for url, the stream completes at once.
                if (entry != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // When entry.softTtl is earlier than now and refreshInterval is nonzero, the stream
                    // is left open instead of completing.
                    if (entry.softTtl < currentTimeMillis && ((ContactsConfig) pair2.first).first != 0L) {
                        return;
                    }
                }
                functionAdapter.onComplete();
            }
        };
        // Network or parse errors end the stream through tryOnError rather than onComplete.
        DiversionErrorListener errorListener = new DiversionErrorListener(cancellableEmitter);
        Pair2 pair2 = this.instance;
        ContactsConfig config = (ContactsConfig) pair2.first;
        // This is the same refresh interval the response listener tests. A value of 0 turns off
        // the keep-open case, so every response completes the stream.
        long refreshInterval = config.first;
        long cacheDuration = config.second;
        String url = this.url;
        JsonRequest request = new JsonRequest<>(url, DiversionMappings.class, listener, errorListener,
                refreshInterval, cacheDuration);
        ((RequestQueue) pair2.second).add(request);
    }
}
