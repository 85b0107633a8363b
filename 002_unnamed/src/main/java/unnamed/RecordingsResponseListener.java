/*
 * Volley success listener that emits a non-null response and always completes the emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingsDTO;

public final class RecordingsResponseListener implements Response.Listener<CallRecordingsDTO> {
    public final ObservableEmitter emitter;

    public RecordingsResponseListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(CallRecordingsDTO field) {
        ObservableEmitter target = this.emitter;
        if (field != null) {
            target.onNext(field);
        }
        // A null response still completes, so subscribers see an empty stream rather than waiting
        // forever.
        target.onComplete();
    }
}
