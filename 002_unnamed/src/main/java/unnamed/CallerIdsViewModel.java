/*
 * Keeps two LiveData cursors for a caller-ID screen. One comes from a phone-number lookup in the
 * system contacts, the other from the app's call-history provider. The constructor registers a
 * content observer on the history URI, so any change there reruns reloadContacts; onCleared
 * unregisters it. The args field must be set before lookupNumber or reloadContacts runs, because
 * both read its "number" key and reloadContacts may also read "name".
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import androidx.lifecycle.MutableLiveData;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.providers.ContactsProvider;

public class CallerIdsViewModel extends ApplicationViewModel {
    /**
     * Arguments read by key. They must be assigned before either query method runs, since both
     * dereference this field.
     */
    public Bundle args;
    public MutableLiveData<Cursor> lookupResult;
    public final MutableLiveData<Cursor> contactsResult;
    public final ContentObserver observer;

    public CallerIdsViewModel(Application application) {
        super(application);
        this.observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override // android.database.ContentObserver
            public final void onChange(boolean selfChange, Uri uri) {
                Runnable reload = new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        CallerIdsViewModel.this.reloadContacts();
                    }
                };
                EvrizoApplication.Companion.runOnMainThread(reload);
            }
        };
        this.lookupResult = new MutableLiveData<>();
        this.contactsResult = new MutableLiveData<>();
        // notifyForDescendants is true, so changes to any URI beneath historyUri also trigger a
        // reload.
        EvrizoApplication.Companion.getAppContext().getContentResolver().registerContentObserver(ContactsProvider.historyUri, true, this.observer);
    }

    public final MutableLiveData<Cursor> lookupNumber() {
        // Each call replaces lookupResult with a fresh LiveData, so observers of an earlier
        // instance never see this lookup's cursor.
        this.lookupResult = new MutableLiveData<>();
        // Uri.encode returns null for a null input, so a missing or empty number skips the query
        // and the returned LiveData never receives a value.
        if (Uri.encode(this.args.getString("number")) != null && !Uri.encode(this.args.getString("number")).isEmpty()) {
            this.lookupResult.postValue(EvrizoApplication.Companion.getAppContext().getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(this.args.getString("number"))), null, null, null, null));
        }
        return this.lookupResult;
    }

    public final void reloadContacts() {
        EvrizoApplication.Companion.getAppContext().grantUriPermission(EvrizoApplication.Companion.getAppContext().getPackageName(), ContactsProvider.historyUri, 64);
        // A non-empty number filters history rows by number; otherwise they are filtered by the
        // "name" argument. Both queries sort newest first by startTime.
        if (Uri.encode(this.args.getString("number")) != null && !Uri.encode(this.args.getString("number")).isEmpty()) {
            this.contactsResult.postValue(EvrizoApplication.Companion.getAppContext().getContentResolver().query(ContactsProvider.historyUri, null, "number = ?", new String[]{this.args.getString("number")}, "startTime desc"));
        } else {
            this.contactsResult.postValue(EvrizoApplication.Companion.getAppContext().getContentResolver().query(ContactsProvider.historyUri, null, "displayName = ?", new String[]{this.args.getString("name")}, "startTime desc"));
        }
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        super.onCleared();
        // Without unregistering, the observer, which holds this ViewModel, would keep reloading
        // after the ViewModel is cleared.
        EvrizoApplication.Companion.getAppContext().getContentResolver().unregisterContentObserver(this.observer);
    }
}
