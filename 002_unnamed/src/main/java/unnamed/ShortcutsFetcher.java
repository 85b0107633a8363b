package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the user's presence shortcuts: a GET of the shortcuts' base path
 * ({@link ShortcutUriProvider.ShortcutUris#getShortcutBaseUri()}), the list emitted once. Written
 * after its siblings {@link ShortcutCreator}, {@link UpdateShortcutRequest} and
 * {@link ShortcutDeleter}: the code names no list request, and the menu tab shows the list.
 */
public final class ShortcutsFetcher implements ObservableOnSubscribe<List<ShortcutDTO>> {
    public final ShortcutUriProvider manager;

    public ShortcutsFetcher(ShortcutUriProvider manager) {
        this.manager = manager;
    }

    @Override
    public void subscribe(ObservableEmitter<List<ShortcutDTO>> emitter) {
        String url = ShortcutUriProvider.ShortcutUris.getShortcutBaseUri() == null ? ""
                : ShortcutUriProvider.ShortcutUris.getShortcutBaseUri().toString();
        AppLogger.log(4, "ShortcutsManager", " getShortcuts " + url);
        GsonRequest<ShortcutDTO[]> request = new GsonRequest<>(0, url, ShortcutDTO[].class, response -> {
            emitter.onNext(response == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(response)));
            emitter.onComplete();
        }, error -> {
            AppLogger.error("ShortcutsManager", "error getShortcuts " + (error == null ? null : error.getMessage()));
            if (!emitter.isDisposed()) {
                emitter.onError(error == null ? new ParseError() : error);
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        ((RequestQueue) ((Pair2) manager).second).add(request);
    }
}
