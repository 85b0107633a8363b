package unnamed;

import com.android.volley.d;
import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingsDTO;

public final class RecordingsResponseListener implements d.b<CallRecordingsDTO> {
    public final CancellableEmitter emitter;

    public RecordingsResponseListener(CancellableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(CallRecordingsDTO field) {
        TrustedAdvertiserVerifier target = this.emitter;
        if (field != null) {
            target.onNext(field);
        }
        target.onComplete();
    }
}
