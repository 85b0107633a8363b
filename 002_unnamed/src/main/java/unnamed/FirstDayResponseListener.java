package unnamed;

import com.android.volley.Response;

public final class FirstDayResponseListener implements Response.Listener<String> {
    public final CancellableEmitter<Object> emitter;

    public FirstDayResponseListener(CancellableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(String response) {
        String sValue = response;
        // The body is passed on unparsed, and onNext must run before onComplete for subscribers to
        // receive it.
        emitter.onNext(sValue);
        AppLogger.error("EventsManager", "getFirstDayOfWeek " + sValue);
        emitter.onComplete();
    }
}
