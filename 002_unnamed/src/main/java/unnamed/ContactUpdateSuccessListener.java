/*
 * Forwards a successful contact update reply to an RxJava emitter: a non-null JSON body is emitted
 * once, and the stream completes in every case, so a null body yields completion with no item.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ContactUpdateSuccessListener implements Response.Listener<JSONObject> {
    public final ObservableEmitter emitter;

    @Override
    public final void onResponse(JSONObject response) {
        JSONObject jSONObject = response;
        ObservableEmitter cancellableEmitter = this.emitter;
        if (jSONObject != null) {
            cancellableEmitter.onNext(jSONObject);
        }

        cancellableEmitter.onComplete();
    }

    public ContactUpdateSuccessListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
