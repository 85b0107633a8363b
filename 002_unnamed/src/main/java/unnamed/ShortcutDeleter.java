/*
 * On each subscription, sends an HTTP DELETE for one shortcut id and routes the outcome to the
 * emitter through the delete reply and error listeners. The URL comes from the provider's shortcut
 * URI builder. The request goes on the RequestQueue held as the provider's second component.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Request;

import org.json.JSONObject;

public final class ShortcutDeleter implements ObservableOnSubscribe<Object> {
    public final ShortcutUriProvider service;
    public final String shortcutId;

    public ShortcutDeleter(ShortcutUriProvider service, String shortcutId) {
        this.service = service;
        this.shortcutId = shortcutId;
    }

    @Override
    public final void subscribe(final ObservableEmitter<Object> emitter) {

        String url = ShortcutUriProvider.shortcutUris.buildShortcutUri(shortcutId).toString();
        AppLogger.log(4, "ShortcutsManager", " deleteShortcut " + url);

        // An empty JSON object is sent as the request body.
        JSONObject params = new JSONObject();
        com.android.volley.toolbox.JsonObjectRequest deleteRequest = new com.android.volley.toolbox.JsonObjectRequest(Request.Method.DELETE, url, params,
                new DeleteResponseListener(emitter),
                new DeleteErrorListener(emitter));

        // A 30000 ms timeout with zero retries means the DELETE is sent once and fails after 30
        // seconds without a reply. With no retries, the backoff multiplier of 1.0 is never
        // applied.
        deleteRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(30000, 0, 1.0F));
        ((RequestQueue) ((Pair2) service).second).add(deleteRequest);
    }
}
