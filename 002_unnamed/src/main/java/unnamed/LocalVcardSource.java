/*
 * On subscription, queries the phone-number data rows whose lookup key matches and collects each
 * row's number and type. It then emits one vCard holding that list and completes. A null cursor or
 * no matching rows still yields exactly one vCard, with an empty list.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.rx.services.contacts.model.VcardDTO;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/** Emits the phone numbers of a contact of the phone's address book (by its lookup key) as a vCard. */
public final class LocalVcardSource implements ObservableOnSubscribe<VcardDTO> {
    public final String lookup;
    public final Context context;

    public LocalVcardSource(String lookup, Context context) {
        this.lookup = lookup;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<VcardDTO> emitter) {
        List<VcardDTO.Description.Tel> tels = new ArrayList<>();
        // The lookup key goes in as a selection argument rather than being concatenated, so its
        // characters need no escaping.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.Data.LOOKUP_KEY + " = ?", new String[]{lookup}, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    tels.add(new VcardDTO.Description.Tel(AppUtils.getStringColumn(cursor, ContactsContract.CommonDataKinds.Phone.NUMBER),
                            AppUtils.getStringColumn(cursor, ContactsContract.CommonDataKinds.Phone.TYPE)));
                }
            } finally {
                // Closed in finally, so the cursor is released even when reading a column throws.
                cursor.close();
            }
        }
        emitter.onNext(new VcardDTO(new VcardDTO.Description(tels)));
        emitter.onComplete();
    }
}
