/*
 * Turns a diversion-mappings upload into an RxJava Observable source. Each subscription builds a
 * Volley request that posts the stored mappings as JSON to the diversion API URL. The response
 * listener emits the parsed result and completes, and the error listener signals failure. The
 * request is then queued on the RequestQueue held as the second element of the provider, so
 * nothing is sent until subscribe runs.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.AuthFailureError;
import com.google.gson.Gson;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMappings;

public final class DiversionMappingsFetcher implements ObservableOnSubscribe<DiversionMappings> {
    public final DiversionApi provider;
    public final DiversionMappings mappings;

    public DiversionMappingsFetcher(DiversionApi provider, DiversionMappings mappings) {
        this.provider = provider;
        this.mappings = mappings;
    }

    @Override
    public final void subscribe(ObservableEmitter<DiversionMappings> cancellableEmitter) {
        // Method 1 is Volley's POST. The response is parsed into DiversionMappings, and both
        // listeners report back to this subscriber's emitter.
        GsonRequest<DiversionMappings> requestObject = new GsonRequest<DiversionMappings>(1, DiversionApi.Companion.getUrl().toString(),
                DiversionMappings.class, new MappingsResponseListener(cancellableEmitter), new MappingsErrorListener(cancellableEmitter)) {

            @Override // com.android.volley.Request
            public final byte[] getBody() throws AuthFailureError {
                // The mappings are serialized anew on every getBody call. String.getBytes() here
                // uses the platform default charset.
                return new Gson().toJson(DiversionMappingsFetcher.this.mappings).getBytes();
            }

            @Override // com.android.volley.Request
            public final String getBodyContentType() {
                return "application/json";
            }
        };
        // The provider must actually be a Pair2 whose second element is a RequestQueue, or this
        // cast throws before the request is queued.
        RequestQueue requestQueue = (RequestQueue) ((Pair2) this.provider).second;
        requestQueue.add(requestObject);
    }
}
