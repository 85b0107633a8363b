package unnamed;

import com.android.volley.VolleyError;
import com.android.volley.d;

public final class RecordingsErrorListener implements d.a {
    public final CancellableEmitter emitter;

    public RecordingsErrorListener(CancellableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (volleyError != null) {
            AppLog.write("CallsManager", "error getCallRecordings " + volleyError.getMessage());
        }
        this.emitter.tryOnError(volleyError);
    }
}
