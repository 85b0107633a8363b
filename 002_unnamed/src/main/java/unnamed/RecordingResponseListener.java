package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public final class RecordingResponseListener implements Response.Listener<JSONObject> {
    public final CancellableEmitter<JSONObject> emitter;

    public RecordingResponseListener(CancellableEmitter<JSONObject> cancellableEmitter) {
        emitter = cancellableEmitter;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        ResultObserver2 observer2 = this.emitter;
        if (jSONObject != null) {
            observer2.onNext(jSONObject);
        }
        observer2.onComplete();
    }
}
