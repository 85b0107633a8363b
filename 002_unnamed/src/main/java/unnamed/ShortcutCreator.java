package unnamed;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Request;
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
        model.getClass();
        GsonConfig gsonConfig = new GsonConfig();
        // Serialize only fields annotated with @Expose
        Excluder excluder = gsonConfig.excluder.clone();
        excluder.requireExpose = true;
        gsonConfig.excluder = excluder;
        String dtoJsonBody = new Gson(gsonConfig).toJson(model);
        final String uriString = ShortcutUriProvider.ShortcutUris.buildShortcutUri(model.getId()).toString();
        final String tag = "ShortcutsManager";
        final String glueString = GeneralUtils.concat(" createShortcut ", uriString, " : body : ", dtoJsonBody);
        AppLogger.log(4, tag, glueString);
        Request request = new ShortcutRequest(uriString,
                new ShortcutResponseListener(emitter), new ShortcutErrorListener(emitter), dtoJsonBody);

        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(30000, 0, 1.0f));
        ((RequestQueue) ((Pair2) this.manager).second).add(request);
    }
}
