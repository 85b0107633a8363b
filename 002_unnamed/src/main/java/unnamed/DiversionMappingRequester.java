/*
 * Posts a DiversionMapping as JSON and bridges the Volley callbacks into an RxJava Observable. On
 * each subscription it builds the URL from the base URI and the mapping's activityId, wires a
 * response listener and an error listener to the same emitter, and enqueues the request on the
 * queue held by the owner.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.net.Uri;

import com.google.gson.Gson;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMapping;

public final class DiversionMappingRequester implements ObservableOnSubscribe<DiversionMapping> {
  public final DiversionApi owner;
  public final DiversionMapping mapping;

  public DiversionMappingRequester(DiversionApi owner, DiversionMapping mapping) {
    this.owner = owner;
    this.mapping = mapping;
  }

  @Override
  public void subscribe(ObservableEmitter<DiversionMapping> emitter) {
    String activityId = mapping.activityId;
    Uri uri = DiversionApi.Companion.getBaseUri();
    // Without a base URI the request targets the empty URI string; otherwise activityId is
    // appended as one encoded path segment after the base path.
    String url = (uri == null ? Uri.EMPTY : uri.buildUpon().appendPath(activityId).build())
        .toString();
    DiversionMappingResponseListener responseListener = new DiversionMappingResponseListener(emitter);
    DiversionMappingErrorListener errorListener = new DiversionMappingErrorListener(emitter);
    // Method code 1 is Volley's POST; the overrides below make the body the mapping serialized as
    // JSON instead of form parameters.
    GsonRequest request = new GsonRequest<DiversionMapping>(1, url,
        DiversionMapping.class, responseListener, errorListener) {

      @Override
      public final byte[] getBody() {
        Gson f = new Gson();
        DiversionMapping mapping = DiversionMappingRequester.this.mapping;
        // getBytes() uses the platform default charset, which on Android is UTF-8.
        return f.toJson(mapping).getBytes();
      }

      @Override
      public final String getBodyContentType() {
        return "application/json";
      }
    };
    // The owner must be a Pair2 whose second element is the RequestQueue; any other shape fails
    // with ClassCastException at subscribe time.
    RequestQueue requestQueue = (RequestQueue) ((Pair2) this.owner).second;
    requestQueue.add(request);
  }
}
