package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

/**
 * Rx source that, on each subscription, builds an image URL from the path and an optional query
 * value. It then enqueues one caching Volley request whose listeners push the bitmap, the
 * completion or the error into that subscriber's emitter. The repository is read as a pair: its
 * second element is the request queue, and its first holds the cache settings the request reads
 * while parsing.
 */
public final class BitmapLoadRequest implements ObservableOnSubscribe<Bitmap> {
    public final ImageRepository repository;

    public final String path;

    public final String queryValue;

    public BitmapLoadRequest(ImageRepository repository, String path, String queryValue) {
        this.repository = repository;
        this.path = path;
        this.queryValue = queryValue;
    }

    @Override
    public final void subscribe(ObservableEmitter<Bitmap> emitter) {
        String imageUrl;
        String query = queryValue;
        // A null or empty query value gives the plain image URI; otherwise the value is appended
        // as one extra query parameter.
        if (!TextUtils.isEmpty(query)) {
            imageUrl = ImageRepository.Companion.buildUri(path, "image").buildUpon().appendQueryParameter("", query).build().toString();
        } else {
            imageUrl = ImageRepository.Companion.buildUri(path, "image").toString();
        }
        RequestQueue queue = (RequestQueue) ((Pair2) repository).second;
        BitmapResponseListener responseListener = new BitmapResponseListener(emitter);
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        BitmapErrorListener errorListener = new BitmapErrorListener(emitter);
        // The request keeps this object so it can reach the repository's cache settings when it
        // parses the response.
        CachingImageRequest request = new CachingImageRequest(this, imageUrl, responseListener, errorListener);
        queue.add(request);
    }
}
