/*
 * Turns the repository's blocking vCard lookup into an Observable source. Each subscription calls
 * getVcard once with the stored id and version, emits the result and completes.
 */
package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.VcardDTO;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Emits a directory contact's vCard (of this vCard version) from the repository. */
public final class ContactVcardSource implements ObservableOnSubscribe<VcardDTO> {
    public final ContactsRepository repository;
    public final String id;
    public final String vcard;

    public ContactVcardSource(ContactsRepository repository, String id, String vcard) {
        this.repository = repository;
        this.id = id;
        this.vcard = vcard;
    }

    @Override
    public void subscribe(ObservableEmitter<VcardDTO> emitter) throws Exception {
        // If getVcard throws, Observable.create passes the exception to onError, and onComplete is
        // never reached.
        emitter.onNext(repository.getVcard(id, vcard));
        emitter.onComplete();
    }
}
