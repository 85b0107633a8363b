/*
 * Observer bound to a ContactSearchFragment for one contact search. onSubscribe records the
 * subscription as the current search, adds it to the fragment's disposables and shows progress.
 * onNext hands each ContactsDTO to the adapter and hides progress. onComplete and onError clear
 * the current search and hide progress. The kind field is stored but not read by these methods.
 */
package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactsDTO;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RxCallback implements RxObserver {
    public final int kind;
    public Object target;

    /**
     * Only kind 2 gets a target here, a new LinkedHashMap; other kinds leave it null.
     */
    public RxCallback(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.target = new LinkedHashMap();
                return;
            default:
                return;
        }
    }

    @Override
    public void onComplete() {
        ContactSearchFragment contactSearchFragment = (ContactSearchFragment) this.target;
        contactSearchFragment.searchDisposable = null;
        contactSearchFragment.setProgressVisible(false);
        // Even after progress is hidden, a missing adapter still raises Kotlin's
        // uninitialized-property error; the throw null after it is never reached.
        if (contactSearchFragment.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void onError(Throwable th) {
        // Rejects a null throwable with NullPointerException.
        th.getClass();
        ContactSearchFragment contactSearchFragment = (ContactSearchFragment) this.target;
        contactSearchFragment.searchDisposable = null;
        contactSearchFragment.setProgressVisible(false);
        if (contactSearchFragment.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void onNext(Object obj) {
        ContactsDTO contactsDTO = (ContactsDTO) obj;
        contactsDTO.getClass();
        ContactSearchFragment contactSearchFragment = (ContactSearchFragment) this.target;
        ContactSearchAdapter adapter = contactSearchFragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.onNext(contactsDTO);
        // Progress is hidden only once the adapter has taken the data.
        contactSearchFragment.setProgressVisible(false);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        disposable.getClass();
        ContactSearchFragment contactSearchFragment = (ContactSearchFragment) this.target;
        contactSearchFragment.searchDisposable = disposable;
        contactSearchFragment.disposables.add(disposable);
        contactSearchFragment.setProgressVisible(true);
    }

    public RxCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
