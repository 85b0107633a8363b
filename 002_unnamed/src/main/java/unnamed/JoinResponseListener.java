/*
 * Passes a successful join response to the RxJava emitter and then completes the stream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JoinResponseListener implements Response.Listener<JSONObject> {
    public final ObservableEmitter emitter;

    public JoinResponseListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(JSONObject jsonObject) {
        Emitter observer = this.emitter;
        // RxJava rejects null items, so a null body just completes the stream without emitting.
        if (jsonObject != null) {
            observer.onNext(jsonObject);
        }

        observer.onComplete();
    }
}
