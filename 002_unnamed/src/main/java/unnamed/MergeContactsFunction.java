package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactsDTO;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact search's merge: each answer of the back end is joined by the phone's own matches of the
 * same query (one lookup, shared by every answer), the back end's contacts first.
 */
public final class MergeContactsFunction implements Function<ContactsDTO, ObservableSource<ContactsDTO>> {
    public final Single<ContactsDTO> phoneContacts;
    public final String query;
    public final ContactSearchFragment fragment;

    public MergeContactsFunction(Single<ContactsDTO> phoneContacts, String query, ContactSearchFragment fragment) {
        this.phoneContacts = phoneContacts;
        this.query = query;
        this.fragment = fragment;
    }

    @Override
    public ObservableSource<ContactsDTO> apply(ContactsDTO backendContacts) {
        return phoneContacts.map(phone -> {
            List<ContactDTO> contacts = new ArrayList<>(backendContacts.getContacts());
            contacts.addAll(phone.getContacts());
            ContactsDTO merged = new ContactsDTO();
            merged.setContacts(contacts);
            return merged;
        }).toObservable();
    }
}
