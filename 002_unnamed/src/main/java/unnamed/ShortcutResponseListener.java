/*
 * Passes a successful shortcut response to the waiting Observable and then completes it.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;

public final class ShortcutResponseListener implements Response.Listener<ShortcutDTO> {
    public final ObservableEmitter emitter;

    public ShortcutResponseListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(ShortcutDTO shortcutdto) {
        final ShortcutDTO response = shortcutdto;
        final String str = "ShortcutsManager";
        final String glueString = "createShortcut response " + response;
        AppLogger.log(3, str, glueString);
        ObservableEmitter emitter = this.emitter;
        // A null response ends the stream empty: only onComplete is sent, so subscribers must cope
        // with getting no item.
        if (response != null) {
            emitter.onNext(response);
        }
        emitter.onComplete();
    }
}
