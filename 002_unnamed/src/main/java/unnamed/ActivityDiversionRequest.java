package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.EvrizoApplication;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import org.json.JSONObject;

/**
 * The diversion that follows a presence update (the own-presence screen's queued follow-up),
 * written from its caller: with a number, POST the activity-scoped diversion to it on
 * <server>/api/diversion/<domain>/<user>?jsonver=2; without one (null), DELETE the diversion.
 * Emits the response's text, then completes; a failure or an unset account is an error.
 */
public final class ActivityDiversionRequest implements ObservableOnSubscribe<String> {
    public final String phoneNumber;

    public ActivityDiversionRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        if (TextUtils.isEmpty(ApiUrls.getServerAddress()) || TextUtils.isEmpty(ApiUrls.getUserDomain())
                || TextUtils.isEmpty(ApiUrls.getTicket())) {
            emitter.onError(new Throwable("Request url is empty"));
            return;
        }
        Uri.Builder url = Uri.parse(ApiUrls.getServerAddress() + "/api/diversion/").buildUpon()
                .appendPath(ApiUrls.getUserDomain()).appendPath(ApiUrls.getUserName())
                .appendQueryParameter("jsonver", "2");
        int method = Request.Method.DELETE;
        if (phoneNumber != null) {
            method = Request.Method.POST;
            url.appendQueryParameter("phoneNumber", phoneNumber).appendQueryParameter("activityScoped", "true");
        }
        JsonObjectRequest request = new JsonObjectRequest(method, url.build().toString(), new JSONObject(),
                response -> {
                    emitter.onNext(String.valueOf(response));
                    emitter.onComplete();
                },
                emitter::onError);
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(request);
    }
}
