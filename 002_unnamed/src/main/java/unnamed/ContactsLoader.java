/*
 * Looks up device contacts that match a search query, emits them once to an RxJava observer as a
 * ContactsDTO, and then completes. Each lookup row becomes a local ContactDTO with its id, lookup
 * key, name and phone numbers. When the display name is blank, the name comes from a second Data
 * query, and the numbers come from the provider's by-number query. The ContactProvider singleton
 * is given this context's ContentResolver before it is queried. A short query or a missing
 * contacts permission short-circuits to an empty result.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.contacts.ContactAPISdk5;
import com.evrizo.mobile.android.contacts.ContactsSyncUtil;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactType;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactsDTO;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;

public final class ContactsLoader implements ObservableOnSubscribe<ContactsDTO> {
    public final String searchQuery;
    public final Context context;

    public ContactsLoader(ContactsRequestFactory contactsRequestFactory, String str, Context context) {
        this.searchQuery = str;
        this.context = context;
    }

    @Override
    public final void subscribe(ObservableEmitter<ContactsDTO> cancellableEmitter) {
        // A query shorter than two characters, such as "a", or a missing contacts permission
        // produces one empty ContactsDTO without touching the provider.
        if (TextUtils.isEmpty(this.searchQuery) || this.searchQuery.length() < 2 || !PermissionsHandler.hasAllPermissions(PermissionsHandler.getInstance().contactsPermissions)) {
            cancellableEmitter.onNext(new ContactsDTO());
            cancellableEmitter.onComplete();
            return;
        }
        ContactProvider contactProvider = ContactProvider.getInstance();
        ContentResolver contentResolver = this.context.getContentResolver();
        ((ContactAPISdk5) contactProvider).contentResolver = contentResolver;
        Cursor cursorQueryLookup = ContactProvider.getInstance().queryLookup(this.searchQuery);
        ArrayList arrayList = new ArrayList();
        if (cursorQueryLookup == null) {
            cancellableEmitter.onNext(new ContactsDTO());
            cancellableEmitter.onComplete();
        } else {
            try {
                // The label lets the duplicate check below jump straight to the next cursor row
                // from inside the inner loop.
                nextRow:
                while (cursorQueryLookup.moveToNext()) {
                    // Ids are trimmed before comparison, so " 42" and "42" count as the same
                    // contact. A linear scan skips any row whose id was already collected, so two
                    // lookup rows for contact 42 give one entry.
                    String str = AppUtils.getStringColumn(cursorQueryLookup, "_id").trim();
                    // Skip contacts that were already collected
                    for (Object existing : arrayList) {
                        if (((ContactDTO) existing).getId().equals(str)) {
                            continue nextRow;
                        }
                    }
                    // Java groups this as (sync neither enabled nor running) OR (not a known
                    // contact). A row is therefore always added while sync is off, and while sync
                    // is enabled or running only if isContact returns false.
                    if (!ContactsSyncUtil.Companion.isSyncEnabled() && !ContactsSyncUtil.Companion.isSyncRunning()
                            || !ContactProvider.getInstance().isContact(str)) {
                        ContactDTO realmDTO = new ContactDTO();
                        realmDTO.setType(ContactType.LOCAL.getValue());
                        realmDTO.setId(str);
                        realmDTO.setLookup(AppUtils.getStringColumn(cursorQueryLookup, "lookup"));
                        String stringColumn5 = AppUtils.getStringColumn(cursorQueryLookup, "display_name").trim();
                        String[] strArr = {str, "vnd.android.cursor.item/name"};
                        Cursor cursorQuery = this.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, "contact_id = ? AND mimetype = ?", strArr, null);
                        // With a blank display name, the first and last names come from data2 and
                        // data3 of the structured-name rows, and if there are several rows the
                        // last one's values remain. Otherwise the display name goes into firstname
                        // alone and the name cursor is only closed.
                        if (TextUtils.isEmpty(stringColumn5)) {
                            if (cursorQuery != null) {
                                try {
                                    while (cursorQuery.moveToNext()) {
                                        String stringColumn2 = AppUtils.getStringColumn(cursorQuery, "data2");
                                        String stringColumn3 = AppUtils.getStringColumn(cursorQuery, "data3");
                                        realmDTO.setFirstname(stringColumn2);
                                        realmDTO.setLastname(stringColumn3);
                                    }
                                } finally {
                                    cursorQuery.close();
                                }
                            }
                        } else {
                            realmDTO.setFirstname(stringColumn5);
                            if (cursorQuery != null) {
                                cursorQuery.close();
                            }
                        }
                        Cursor cursorQueryByNumber = ContactProvider.getInstance().queryByNumber(str);
                        ArrayList<PhoneNumber> phonenumbers = new ArrayList<>();
                        try {
                            while (cursorQueryByNumber.moveToNext()) {
                                String stringColumn6 = AppUtils.getStringColumn(cursorQueryByNumber, "data1");
                                String stringColumn7 = AppUtils.getStringColumn(cursorQueryByNumber, "data2");
                                // Rows with an empty data1 are dropped. data1 is passed through
                                // stripPhoneFormatting, and a null data2 is stored as an empty
                                // string.
                                if (!TextUtils.isEmpty(stringColumn6)) {
                                    phonenumbers.add(new PhoneNumber(AppUtils.stripPhoneFormatting(stringColumn6), stringColumn7 == null ? "" : stringColumn7));
                                }
                            }
                        } finally {
                            cursorQueryByNumber.close();
                        }
                        // The first number kept becomes the preferred one. When there are no
                        // numbers, neither the preferred number nor the list is set on the DTO.
                        if (!phonenumbers.isEmpty()) {
                            realmDTO.setPreferredNumber(phonenumbers.get(0).getNumber());
                            realmDTO.setPhonenumbers(phonenumbers);
                        }
                        arrayList.add(realmDTO);
                    }
                }
            } finally {
                // Closed in finally so that an exception while reading rows still releases the
                // lookup cursor.
                cursorQueryLookup.close();
            }
        }
        ContactsDTO contactsDTO = new ContactsDTO();
        contactsDTO.setContacts(arrayList);
        cancellableEmitter.onNext(contactsDTO);
        cancellableEmitter.onComplete();
    }
}
