package unnamed;

import android.net.Uri;

import com.android.volley.RequestQueue;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMappings;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Saves the whole list of activity diversions: a JSON POST of the mappings to the base URI, which
 * replaces the user's list; the list the server answers is emitted, then the stream completes.
 */
public final class SaveMappingsSource implements ObservableOnSubscribe<DiversionMappings> {
    public final DiversionApi api;
    public final DiversionMappings mappings;

    public SaveMappingsSource(DiversionApi api, DiversionMappings mappings) {
        this.api = api;
        this.mappings = mappings;
    }

    @Override
    public void subscribe(ObservableEmitter<DiversionMappings> emitter) {
        Uri uri = DiversionApi.Companion.getBaseUri();
        String url = (uri == null ? Uri.EMPTY : uri).toString();
        GsonRequest<DiversionMappings> request = new GsonRequest<DiversionMappings>(1, url, DiversionMappings.class,
                new MappingsResponseListener(emitter), new DiversionErrorListener(emitter)) {
            @Override
            public byte[] getBody() {
                return new Gson().toJson(mappings).getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        ((RequestQueue) ((Pair2) api).second).add(request);
    }
}
