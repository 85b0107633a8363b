package unnamed;

import io.reactivex.rxjava3.core.Emitter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.graphics.Bitmap;

import com.android.volley.Response;

/**
 * Delivers a decoded bitmap to the Rx emitter and then completes it, so each request yields at
 * most one item.
 */
public final class BitmapResponseListener implements Response.Listener<Bitmap> {
    public final ObservableEmitter emitter;

    public BitmapResponseListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(Bitmap response) {
        Emitter observer = emitter;
        // A null bitmap still completes the stream, just with no item emitted.
        if (response != null) {
            observer.onNext(response);
        }
        observer.onComplete();
    }
}
