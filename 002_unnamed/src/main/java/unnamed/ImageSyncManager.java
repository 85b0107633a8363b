/*
 * Starts at most one picture download per contact at a time. syncImage marks the contact as
 * pending and queues a Volley image request that carries an Authorization header. The success or
 * error callback then clears the mark. On success the bitmap is re-encoded as JPEG, written to the
 * provider's image row and observers are notified. On failure the contact's row is stamped with
 * the current time. The pending set is guarded by the instance's monitor, both in syncImage and in
 * the callbacks.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.android.volley.toolbox.ImageRequest;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.providers.ContactsProvider;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Fetches a contact's picture from the back end and stores it in the provider's images, once per
 * contact at a time.
 */
public final class ImageSyncManager {
    public static ImageSyncManager instance;

    public final HashSet<String> pendingContactIds = new HashSet<>();

    public static ImageSyncManager getInstance() {
        if (instance == null) {
            instance = new ImageSyncManager();
        }
        return instance;
    }

    public synchronized void syncImage(String contactId, String imageVersion) {
        Uri base = ApiUrls.buildContactInfoV1UserUrl();
        // Nothing is queued when no base address is available or the contact already has a request
        // in flight, so repeated calls for one id don't add duplicates.
        if (base == null || pendingContactIds.contains(contactId)) {
            return;
        }
        pendingContactIds.add(contactId);
        // For example, contact "42" with version "7" gives base/42/image?ver=7. A null version
        // leaves the query parameter off.
        Uri.Builder url = base.buildUpon().appendPath(contactId).appendPath("image");
        if (imageVersion != null) {
            url.appendQueryParameter("ver", imageVersion);
        }
        Context context = EvrizoApplication.Companion.getAppContext();
        Uri imageUri = Uri.withAppendedPath(ContactsProvider.imageUri, contactId);
        // A maximum width and height of 0 tell Volley not to scale the decoded bitmap down.
        ImageRequest request = new ImageRequest(url.build().toString(), bitmap -> {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            ContentValues values = new ContentValues();
            values.put("cid", contactId);
            values.put("data", output.toByteArray());
            values.put("type", "avatar");
            // update reports how many rows changed. Zero means no image row exists yet for this
            // contact, so one is inserted instead.
            if (context.getContentResolver().update(imageUri, values, null, null) <= 0) {
                context.getContentResolver().insert(imageUri, values);
            }
            context.getContentResolver().notifyChange(imageUri, null);
            // The callbacks run outside syncImage's lock, so clearing the mark takes the same
            // monitor. Without the removal, the contact could never be fetched again.
            synchronized (ImageSyncManager.this) {
                pendingContactIds.remove(contactId);
            }
        }, 0, 0, null, Bitmap.Config.ARGB_8888, error -> {
            // A failed fetch stamps the contact so the picture is not asked for again at once.
            ContentValues values = new ContentValues();
            values.put("imgSync", System.currentTimeMillis());
            context.getContentResolver().update(Uri.withAppendedPath(ContactsProvider.contactsUri, contactId), values, null, null);
            synchronized (ImageSyncManager.this) {
                pendingContactIds.remove(contactId);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", ApiUrls.getAuthorizationHeader());
                return headers;
            }
        };
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(request);
    }
}
