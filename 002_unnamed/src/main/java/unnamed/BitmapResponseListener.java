package unnamed;

import android.graphics.Bitmap;

import com.android.volley.Response;

public final class BitmapResponseListener implements Response.Listener<Bitmap> {
    public final CancellableEmitter emitter;

    public BitmapResponseListener(CancellableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(Bitmap response) {
        ResultObserver2 observer = emitter;
        if (response != null) {
            observer.onNext(response);
        }
        observer.onComplete();
    }
}
