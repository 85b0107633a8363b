/*
 * On each subscription, starts a GET request for the first day of the week. The reply and error
 * are routed to that subscriber's emitter through two listeners. The request is added to the
 * RequestQueue held as the service's second component.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Request;

public final class FirstDayOfWeekSource implements ObservableOnSubscribe<Object> {
    public final VolleyManager service;

    public FirstDayOfWeekSource(VolleyManager service) {
        this.service = service;
    }

    @Override
    public final void subscribe(final ObservableEmitter<Object> emitter) {
        // The URL is the service base URI with a single firstDayOfWeek path segment appended.
        String apiUrl = VolleyManager.ServiceUrls.buildUri()
                .buildUpon()
                .appendPath("firstDayOfWeek")
                .build()
                .toString();
        ((RequestQueue) ((Pair2) service).second)
                .add(new StringRequest(
                        Request.Method.GET,
                        apiUrl,
                        new FirstDayResponseListener(emitter),
                        new FirstDayErrorListener(emitter)));
    }
}
