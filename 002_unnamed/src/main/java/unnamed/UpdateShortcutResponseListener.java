/*
 * Logs the updated shortcut returned by the server, passes it to the RxJava emitter and completes
 * the stream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;

public final class UpdateShortcutResponseListener implements Response.Listener<ShortcutDTO> {
    public final ObservableEmitter emitter;

    public UpdateShortcutResponseListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(ShortcutDTO shortcut) {
        AppLogger.log(3, "ShortcutsManager", "updateShortcut response " + shortcut);
        Emitter observer = this.emitter;
        // RxJava refuses null items, so a null response only completes the stream.
        if (shortcut != null) {
            observer.onNext(shortcut);
        }

        observer.onComplete();
    }
}
