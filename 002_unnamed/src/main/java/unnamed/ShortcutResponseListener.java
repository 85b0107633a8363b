package unnamed;

import com.android.volley.Response;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;

public final class ShortcutResponseListener implements Response.Listener<ShortcutDTO> {
    public final CancellableEmitter emitter;

    public ShortcutResponseListener(CancellableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(ShortcutDTO shortcutdto) {
        final ShortcutDTO response = shortcutdto;
        final String str = "ShortcutsManager";
        final String glueString = "createShortcut response " + response;
        AppLogger.log(3, str, glueString);
        CancellableEmitter emitter = this.emitter;
        if (response != null) {
            emitter.onNext(response);
        }
        emitter.onComplete();
    }
}
