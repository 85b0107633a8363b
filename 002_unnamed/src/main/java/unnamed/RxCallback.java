package unnamed;

import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingsDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactsDTO;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.LinkedHashMap;

public final class RxCallback implements ThrowingFunction, RxObserver {
    public final int kind;
    public Object target;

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
    public Object apply(Object obj) throws Throwable {
        CallRecordingsDTO callRecordingsDTO = (CallRecordingsDTO) obj;
        RecordingListEmitter recordingListEmitter = new RecordingListEmitter(this, callRecordingsDTO);
        return new ObservableCreate(recordingListEmitter);
    }

    @Override
    public void onComplete() {
        ContactSearchFragment contactSearchFragment = (ContactSearchFragment) this.target;
        contactSearchFragment.searchDisposable = null;
        contactSearchFragment.setProgressVisible(false);
        if (contactSearchFragment.adapter == null) {
            LateinitChecks.throwUninitialized("adapter");
            throw null;
        }
    }

    @Override
    public void onError(Throwable th) {
        th.getClass();
        ContactSearchFragment contactSearchFragment = (ContactSearchFragment) this.target;
        contactSearchFragment.searchDisposable = null;
        contactSearchFragment.setProgressVisible(false);
        if (contactSearchFragment.adapter == null) {
            LateinitChecks.throwUninitialized("adapter");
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
            LateinitChecks.throwUninitialized("adapter");
            throw null;
        }
        adapter.onNext(contactsDTO);
        contactSearchFragment.setProgressVisible(false);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        disposable.getClass();
        ContactSearchFragment contactSearchFragment = (ContactSearchFragment) this.target;
        contactSearchFragment.searchDisposable = disposable;
        contactSearchFragment.disposables.b(disposable);
        contactSearchFragment.setProgressVisible(true);
    }

    public RxCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
