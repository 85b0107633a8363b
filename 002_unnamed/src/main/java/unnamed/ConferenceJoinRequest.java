/*
 * Sends a Volley request to join a conference when an RxJava observer subscribes. The JSON reply
 * or the error is forwarded to the emitter through JoinResponseListener and JoinErrorListener. The
 * retry policy and the request queue both come from the VolleyManager passed in.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;

import org.json.JSONObject;

public final class ConferenceJoinRequest implements ObservableOnSubscribe<Object> {
    public final VolleyManager manager;
    public final String conferenceId;

    public ConferenceJoinRequest(VolleyManager manager, String conferenceId) {
        this.manager = manager;
        this.conferenceId = conferenceId;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        boolean answer = false;
        String autoAnswer = Boolean.toString(answer);
        String answerPlace = null;
        String sipInstance = null;

        Uri uri = VolleyManager.ServiceUrls.buildUri();
        // For conferenceId "42", the URL becomes the service base followed by
        // /42/join?autoAnswer=false.
        Uri uri2 = uri.buildUpon().appendPath(this.conferenceId).appendPath("join")
                .appendQueryParameter("autoAnswer", autoAnswer)
                .build();

        // TextUtils.isEmpty treats null as empty, so each optional parameter is added only when it
        // holds non-empty text.
        if (!TextUtils.isEmpty(answerPlace)) {
            uri2 = uri2.buildUpon().appendQueryParameter("answerPlace", answerPlace).build();
        }

        if (!TextUtils.isEmpty(sipInstance)) {
            uri2 = uri2.buildUpon().appendQueryParameter("sipInstance", sipInstance).build();
        }

        Uri uri3 = uri2;
        String url = uri3.toString();

        // Method code 0 is Volley's GET, and an empty JSONObject is passed as the body.
        Request<?> request = (Request<?>) (new com.android.volley.toolbox.JsonObjectRequest(0, url, new JSONObject(), new JoinResponseListener(emitter), new JoinErrorListener(emitter)));
        request.setRetryPolicy(VolleyManager.defaultRetryPolicy(this.manager));
        RequestQueue queue = (RequestQueue)((Pair2)this.manager).second;
        queue.add(request);
    }
}
