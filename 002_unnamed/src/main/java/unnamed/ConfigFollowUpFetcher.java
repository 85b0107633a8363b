package unnamed;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.StatusListener;
import com.evrizo.mobile.android.UserConfigManager;

import io.reactivex.rxjava3.core.Observable;

/**
 * The fetches that follow each user configuration (registered by ConfigManagerHelper): the first
 * day of the week (GET <events>/{domain}/{user}/firstDayOfWeek into MobileConfig.FirstDayOfWeek)
 * and whether the back end knows time zones (GET <events>/{domain}/{user}/timezones: an answer sets
 * MobileConfig.HasTimeZones, a failure clears it).
 */
public final class ConfigFollowUpFetcher implements StatusListener {
    @Override
    public void onConfigChanged(UserConfigManager.ConfigChange configChange) {
        VolleyManager manager = VolleyManager.getInstance(EvrizoApplication.Companion.getInstance());
        Observable.create(new FirstDayOfWeekSource(manager)).subscribeOn(RxSchedulers.ioScheduler).subscribe(new FirstDayOfWeekObserver());
        Uri url = VolleyManager.ServiceUrls.buildUri().buildUpon().appendPath("timezones").build();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url.toString(), null, new TimeZoneConfigListener(), new TimeZoneErrorListener());
        request.setRetryPolicy(VolleyManager.defaultRetryPolicy(manager));
        ((com.android.volley.RequestQueue) manager.second).add(request);
    }

    @Override
    public void onProgress(int progressStatus) {
    }

    @Override
    public void onReset() {
    }
}
