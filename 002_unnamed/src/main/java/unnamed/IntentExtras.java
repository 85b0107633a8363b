/*
 * Static helpers reading typed Parcelable extras by fixed key; each returns null when the key is
 * absent or holds another class.
 */
package unnamed;

import android.content.Intent;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

public final class IntentExtras {
    public static Object getChatPushMessage(Intent intent) {
        return intent.getParcelableExtra("chatPushMessageObject", ChatPushMessage.class);
    }

    public static Object getContactDto(Intent intent) {
        return intent.getParcelableExtra("contactDTO", ContactDTO.class);
    }
}
