/*
 * Volley success side of the recording update: a non-null JSON reply is emitted as one item and
 * the stream then completes, so subscribers see at most one value.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;

import org.json.JSONObject;

public final class RecordingResponseListener implements Response.Listener<JSONObject> {
    public final ObservableEmitter<JSONObject> emitter;

    public RecordingResponseListener(ObservableEmitter<JSONObject> cancellableEmitter) {
        emitter = cancellableEmitter;
    }

    @Override
    public final void onResponse(JSONObject obj) {
        JSONObject jSONObject = obj;
        Emitter observer2 = this.emitter;
        // A null reply skips onNext, since RxJava rejects null items, but the stream still
        // completes.
        if (jSONObject != null) {
            observer2.onNext(jSONObject);
        }
        observer2.onComplete();
    }
}
