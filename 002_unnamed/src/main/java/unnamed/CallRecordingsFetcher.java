/*
 * Each subscription issues its own HTTP request for the call-recordings list. The URL comes from
 * buildRecordingUrl("list"), and method 0 makes the Volley GsonRequest a GET that parses
 * CallRecordingsDTO. The response and error listeners hold the emitter and finish the stream.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingsDTO;

public final class CallRecordingsFetcher implements ObservableOnSubscribe<CallRecordingsDTO> {

    public final CallRecordingManager api;

    public CallRecordingsFetcher(CallRecordingManager api) {
        this.api = api;
    }

    @Override
    public final void subscribe(ObservableEmitter<CallRecordingsDTO> emitter) {
        String url = CallRecordingManager.RecordingUrlBuilder.buildRecordingUrl("list").buildUpon().build().toString();
        GsonRequest request =
                new GsonRequest<>(0,
                        url,
                        CallRecordingsDTO.class,
                        new RecordingsResponseListener(emitter),
                        new RecordingsErrorListener(emitter));
        ((RequestQueue) ((Pair2) this.api).second).add(request);
    }
}
