/*
 * One untyped store field serves several unrelated roles, each method casting it to the type its
 * role needs. The entry helpers treat it as a LinkedHashMap of EntryKey to KeyedEntry, and the
 * OkHttp cookie methods treat it as a HashMap of HttpUrl to cookie lists. The callback methods
 * treat it as a view model, a presence fragment or a CancelListener. Callers must pair each method
 * with a store of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;
import com.evrizo.mobile.android.ui.fragments.PresenceFragmentNew;
import com.evrizo.mobile.android.ui.viewmodels.DetailFragmentRxViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class CookieStore implements ResultCallback, CookieJar, RxObserver, CompletionCallback {
    public Object store;

    @Override
    public void onFailure() {
        ((DetailFragmentRxViewModel)store).stopLoading();
        ((DetailFragmentRxViewModel)store).errorMessage.postValue(2131952170);
    }

    /**
     * Returns null when the key has no entry.
     */
    public KeyedEntry removeCookie(EntryKey where) {
        return (KeyedEntry)((LinkedHashMap)store).remove(where);
    }

    /**
     * Matches are collected into a separate map before removal, so the store is never changed
     * while its entry set is being iterated. Changing it during iteration would throw
     * ConcurrentModificationException. The matches keep the store's insertion order.
     */
    public List removeByName(String name) {
        LinkedHashMap entries = (LinkedHashMap)store;
        LinkedHashMap matches = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            if (Equality.areEqual(((EntryKey)entry.getKey()).name, name)) {
                matches.put(entry.getKey(), entry.getValue());
            }
        }

        for (EntryKey key : (Set<EntryKey>) matches.keySet()) {
            entries.remove(key);
        }

        return kotlin.collections.a.X0((Iterable)matches.values());
    }

    /**
     * A key absent from the map, or mapped to null, gets a new KeyedEntry that is stored. Later
     * calls with an equal key then return that same instance.
     */
    public KeyedEntry getOrCreate(EntryKey where) {
        Object entry = ((LinkedHashMap)store).get(where);
        if (entry == null) {
            entry = new KeyedEntry(where);
            ((LinkedHashMap)store).put(where, entry);
        }

        return (KeyedEntry)entry;
    }

    /**
     * Kind 7 builds a LinkedHashMap for the entry helpers. Any other kind builds a HashMap, which
     * the cookie jar methods cast to.
     */
    public CookieStore(int kind) {
        switch(kind) {
            case 7:
                this.store = new LinkedHashMap();
                return;
            default:
                this.store = new HashMap();
                return;
        }
    }

    public CookieStore(Object store) {
        this.store = store;
    }

    @Override
    public void onComplete() {
        ((PresenceFragmentNew) store).reload();
        AppLogger.error("PresenceFragmentNew", "create");
    }

    @Override
    public void onError(Throwable error) {
        AppLogger.error("PresenceFragmentNew", "create fail");
        EvrizoAlertsManager.getInstance().showToast(1, (((PresenceFragmentNew) store).getString(2131952157)));
    }

    @Override
    public void onNext(Object value) {
        ShortcutDTO shortcut = (ShortcutDTO)value;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.a disposable) {
    }

    public void onSuccess(Object value) {
        Void result = (Void)value;
        ((CancelListener) store).onCanceled();
    }

    @Override
    public List loadForRequest(HttpUrl url) {
        // Lookup needs an HttpUrl equal to the one saved. Any other URL finds nothing and gets a
        // new empty list.
        List cookies = (List)((HashMap)store).get(url);
        List result;
        if (cookies != null) {
            result = cookies;
        } else {
            result = new ArrayList();
        }

        return result;
    }

    /**
     * A later save for the same URL replaces the earlier list instead of merging with it.
     */
    @Override
    public void saveFromResponse(HttpUrl url, List cookies) {
        ((HashMap)store).put(url, cookies);
    }

    @Override
    public void onSuccess() {
       ((DetailFragmentRxViewModel)store).stopLoading();
    }
}
