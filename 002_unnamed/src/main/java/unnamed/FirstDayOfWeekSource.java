package unnamed;

import com.android.volley.Request;

/**
 * Emits the raw response body once and then completes; a failure reaches the emitter as an error
 * instead.
 */
public final class FirstDayOfWeekSource implements EmitterSource<Object> {
    public final VolleyManager service;

    public FirstDayOfWeekSource(VolleyManager service) {
        this.service = service;
    }

    @Override
    public final void subscribe(final CancellableEmitter<Object> emitter) {
        // The base service URI with "firstDayOfWeek" appended as a path segment, requested by GET.
        String apiUrl = VolleyManager.serviceUrls.buildUri()
                .buildUpon()
                .appendPath("firstDayOfWeek")
                .build()
                .toString();
        ((NetworkQueue) ((RequestManager) service).queue)
                .add(new StringRequest(
                        Request.Method.GET,
                        apiUrl,
                        new FirstDayResponseListener(emitter),
                        new FirstDayErrorListener(emitter)));
    }
}
