package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JoinResponseListener implements Response.Listener<JSONObject> {
    public final CancellableEmitter emitter;

    public JoinResponseListener(CancellableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(JSONObject jsonObject) {
        ResultObserver2 observer = this.emitter;
        if (jsonObject != null) {
            observer.onNext(jsonObject);
        }

        observer.onComplete();
    }
}
