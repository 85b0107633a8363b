package unnamed;

import com.android.volley.Response;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;

public final class UpdateShortcutResponseListener implements Response.Listener<ShortcutDTO> {
    public final CancellableEmitter emitter;

    public UpdateShortcutResponseListener(CancellableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(ShortcutDTO shortcut) {
        AppLogger.log(3, "ShortcutsManager", "updateShortcut response " + shortcut);
        ResultObserver2 observer = this.emitter;
        if (shortcut != null) {
            observer.onNext(shortcut);
        }

        observer.onComplete();
    }
}
