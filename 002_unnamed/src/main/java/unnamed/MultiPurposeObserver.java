/*
 * A multi-role object: the kind passed to its constructor decides what the three untyped slots
 * hold and which methods apply. Kind 1 is an observer that shows a contact image in an ImageView
 * and caches the bitmap by key. Kind 2 holds a uri, an action and a mime type and prints them in
 * toString. Kind 3 is a per-thread value holder. Kind 0, made by fromBundle, carries id, name and
 * number strings. Methods cast the slots without checking kind, so each must be called only on an
 * instance of the matching kind.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class MultiPurposeObserver implements StreamObserver {
    /**
     * Chooses the role. It is fixed after construction.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. The constructors show the layout for each kind.
     */
    public Serializable first;
    public Object second;
    public Object third;

    public MultiPurposeObserver(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                // Per-thread values, guarded by the lock object in second.
                this.first = new AtomicReference<>(ThreadMapSupport.EMPTY_MAP);
                this.second = new Object();
                return;
            // Every kind other than 3 starts with all slots null.
            default:
                this.first = null;
                this.second = null;
                this.third = null;
                return;
        }
    }

    /**
     * Kind 1 layout: the cache is in third, the target view in second and the cache key in first.
     */
    public MultiPurposeObserver(ContactImageCache contactImageCache, ImageView imageView, String str) {
        this.kind = 1;
        this.third = contactImageCache;
        this.second = imageView;
        this.first = str;
    }

    /**
     * Kind 2 layout: the uri is in third, the action in first and the mime type in second, as
     * toString reads them.
     */
    public MultiPurposeObserver(Uri uri, String str, String str2) {
        this.kind = 2;
        this.third = uri;
        this.first = str;
        this.second = str2;
    }

    /**
     * A key missing from the bundle leaves null in its slot.
     */
    public static MultiPurposeObserver fromBundle(Bundle bundle) {
        MultiPurposeObserver multiPurposeObserver = new MultiPurposeObserver(0);
        multiPurposeObserver.first = bundle.getString("id");
        multiPurposeObserver.second = bundle.getString("name");
        multiPurposeObserver.third = bundle.getString("number");
        bundle.getString("contact");
        return multiPurposeObserver;
    }

    /**
     * Kind 3 only. The main thread's value lives in third and is read with no locking. Other
     * threads look up their id in the map held in first, without the lock, and get null when it is
     * absent.
     */
    public Object get() {
        long n = ThreadMapSupport.currentThreadId();
        if (n == MainThreadInfo.threadId) {
            return this.third;
        } else {
            SparseLongMap sw = (SparseLongMap) ((AtomicReference) this.first).get();
            int key = sw.indexOfKey(n);
            return key >= 0 ? sw.values[key] : null;
        }
    }

    /**
     * Kind 3 only. Other threads write under the lock in second. An existing entry is overwritten
     * in place; otherwise the reference in first is replaced by the map copyWith returns.
     */
    public void set(Object value) {
        long n = ThreadMapSupport.currentThreadId();
        if (n == MainThreadInfo.threadId) {
            this.third = value;
        } else {
            synchronized (this.second) {
                SparseLongMap sw = (SparseLongMap) ((AtomicReference) this.first).get();
                int key = sw.indexOfKey(n);
                if (key >= 0) {
                    sw.values[key] = value;
                } else {
                    ((AtomicReference) this.first).set(sw.copyWith(value, n));
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Shows the placeholder drawable when the image request fails. This is skipped if the view has
     * no context.
     */
    @Override
    public void onError(Throwable th) {
        ImageView imageView = (ImageView) this.second;
        if (imageView.getContext() != null) {
            imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.ic_individual_placeholder));
        }
    }

    @Override
    public void onNext(Object obj) {
        ContactInfoWithImage contactInfoWithImage = (ContactInfoWithImage) obj;
        ImageView imageView = (ImageView) this.second;
        // Image values of -1 and 0 show the placeholder and cache nothing. Any other value shows
        // the bitmap and caches it under the key in first.
        if (contactInfoWithImage.getContactInfo().getImage() != -1 && contactInfoWithImage.getContactInfo().getImage() != 0) {
            imageView.setImageBitmap(contactInfoWithImage.getBitmap());
            ((ContactImageCache) this.third).images.put((String) this.first, contactInfoWithImage.getBitmap());
        } else {
            imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.ic_individual_placeholder));
        }
        // Requests a redraw both directly and through the view's message queue.
        imageView.invalidate();
        imageView.postInvalidate();
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    /**
     * Only kind 2 has its own string form. For example, uri x, action y and a null mime type give
     * NavDeepLinkRequest{ uri=x action=y }.
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 2:
                String mimeType = (String)this.second;
                String action = (String)this.first;
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri)this.third;
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }
                if (action != null) {
                    sb.append(" action=");
                    sb.append(action);
                }
                if (mimeType != null) {
                    sb.append(" mimetype=");
                    sb.append(mimeType);
                }
                sb.append(" }");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
