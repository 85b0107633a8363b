/*
 * Forwards a successful delete reply to an RxJava emitter and then completes the stream.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;

import org.json.JSONObject;

public final class DeleteResponseListener implements Response.Listener<JSONObject> {
    public final ObservableEmitter<Object> emitter;

    public DeleteResponseListener(ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(JSONObject response) {
        JSONObject result = response;
        AppLogger.log(3, "ShortcutsManager", " deleteShortcut onResponse " + result);
        // A null body emits no item but still completes, because RxJava does not allow null values
        // in onNext.
        if (result != null) {
            emitter.onNext(result);
        }
        emitter.onComplete();
    }
}
