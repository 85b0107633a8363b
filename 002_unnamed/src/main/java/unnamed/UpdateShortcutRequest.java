/*
 * Sends a shortcut update over Volley when an RxJava observer subscribes. The URL comes from the
 * shortcut's id, and the body is the shortcut serialized by Gson. The reply or failure reaches the
 * emitter through the two listeners.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Excluder;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;

public final class UpdateShortcutRequest implements ObservableOnSubscribe<ShortcutDTO> {
    public final ShortcutUriProvider manager;
    public final ShortcutDTO shortcut;

    public UpdateShortcutRequest(ShortcutUriProvider manager, ShortcutDTO shortcut) {
        this.manager = manager;
        this.shortcut = shortcut;
    }

    @Override
    public final void subscribe(ObservableEmitter<ShortcutDTO> emitter) {
        String url = ShortcutUriProvider.shortcutUris.buildShortcutUri(this.shortcut.getId()).toString();
        AppLogger.log(4, "ShortcutsManager", " updateShortcut " + url);
        UpdateShortcutResponseListener listener = new UpdateShortcutResponseListener(emitter);
        // Method code 2 is Volley's PUT.
        GsonRequest<ShortcutDTO> req = new GsonRequest<ShortcutDTO>(2, url, ShortcutDTO.class, listener, new UpdateShortcutErrorListener(emitter)) {
            @Override
            public byte[] getBody() {
                // The body is built each time Volley asks for it, so it reflects the shortcut at
                // send time. Only fields marked @Expose are written.
                ShortcutDTO body = UpdateShortcutRequest.this.shortcut;
                GsonBuilder settings = new GsonBuilder();
                settings.excludeFieldsWithoutExposeAnnotation();
                return settings.create().toJson(body).getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // The request waits 30 seconds with zero retries, so the 1.0 backoff multiplier never
        // applies.
        com.android.volley.DefaultRetryPolicy retry = new com.android.volley.DefaultRetryPolicy(30 * 1000, 0, 1.0f);

        req.setRetryPolicy(retry);

        ((RequestQueue)((Pair2)this.manager).second).add(req);
    }
}
