/*
 * Creates a shortcut on the server when an Observable subscribes. The ShortcutDTO becomes a JSON
 * body and is posted to the URI built from its id. The outcome reaches the subscriber later
 * through ShortcutResponseListener or ShortcutErrorListener, which share the emitter, while
 * subscribe only queues the request and returns at once.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.google.gson.internal.Excluder;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;

public final class ShortcutCreator implements ObservableOnSubscribe<ShortcutDTO> {
    public final ShortcutUriProvider manager;
    public final ShortcutDTO shortcut;

    public ShortcutCreator(ShortcutUriProvider manager, ShortcutDTO shortcut) {
        this.manager = manager;
        this.shortcut = shortcut;
    }

    @Override
    public final void subscribe(ObservableEmitter<ShortcutDTO> emitter) {
        final ShortcutDTO model = shortcut;
        // Throws NullPointerException early if no shortcut was given.
        model.getClass();
        GsonBuilder gsonConfig = new GsonBuilder();
        // Serialize only fields annotated with @Expose
        gsonConfig.excludeFieldsWithoutExposeAnnotation();
        String dtoJsonBody = gsonConfig.create().toJson(model);
        final String uriString = ShortcutUriProvider.ShortcutUris.buildShortcutUri(model.getId()).toString();
        final String tag = "ShortcutsManager";
        final String glueString = " createShortcut " + uriString + " : body : " + dtoJsonBody;
        AppLogger.log(4, tag, glueString);
        Request request = new ShortcutRequest(uriString,
                new ShortcutResponseListener(emitter), new ShortcutErrorListener(emitter), dtoJsonBody);

        // 30 second timeout, no retries and a backoff multiplier of 1, so one failed attempt goes
        // to the error listener; the request then joins the Volley queue held as the manager's
        // second pair element.
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(30000, 0, 1.0f));
        ((RequestQueue) ((Pair2) this.manager).second).add(request);
    }
}
