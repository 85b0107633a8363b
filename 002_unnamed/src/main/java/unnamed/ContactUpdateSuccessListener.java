package unnamed;

import com.android.volley.d;

import org.json.JSONObject;

public final class ContactUpdateSuccessListener implements d.b<JSONObject> {
    public final CancellableEmitter emitter;

    @Override
    public final void onResponse(JSONObject response) {
        JSONObject jSONObject = response;
        CancellableEmitter cancellableEmitter = this.emitter;
        // A null body completes without emitting, so subscribers can see completion with no item.
        if (jSONObject != null) {
            cancellableEmitter.onNext(jSONObject);
        }

        cancellableEmitter.onComplete();
    }

    public ContactUpdateSuccessListener(CancellableEmitter emitter) {
        this.emitter = emitter;
    }
}
