/*
 * One object serving three callbacks, where first and second mean different things for each
 * callback. g runs one of two realm operations chosen by kind, and execute passes each map entry
 * to a store. onResponse collects directory contacts and pushes the list to a channel. Only g
 * reads kind, so the creator must pair the stored objects with the callback that will fire.
 */
package unnamed;

import android.net.Uri;

import androidx.preference.Preference;

import com.android.volley.Response;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.rx.services.externallinks.model.ExternalLink;
import com.evrizo.mobile.android.ui.fragments.SettingsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.api.session.crypto.MXCryptoError;
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;
import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor;

public final class SettingsActionListener implements io.realm.o.a, Response.Listener, sn6.a {
    public final int kind;

    public final Object first;

    public final Object second;

    public SettingsActionListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void g(io.realm.o realm) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Kind 0 expects a String and a RoomEncryptionTrustLevel; any other kind expects an Event
        // and an MXCryptoError.Base.
        switch (kind) {
            case 0:
                CryptoSessionInfoProvider.a((String) first, (RoomEncryptionTrustLevel) second, realm);
                return;
            default:
                TimelineEventDecryptor.d((Event) first, (MXCryptoError.Base) second, realm);
                return;
        }
    }

    @Override
    public Object execute() {
        p97 store = (p97) this.first;
        // second must be a HashMap from String keys to Integer values; each entry goes to
        // store.i.f with its value, the INVALID_PAYLOD reason and its key, and execute then
        // returns null.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
            store.i.f(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public void onResponse(Object response) {
        ArrayList arrayList = (ArrayList) this.first;
        g56 channel = (nf5) this.second;
        // The list in first keeps growing across responses, so each send carries
        // kotlin.collections.a.X0 of every contact received so far.
        arrayList.addAll((Collection) ((DirectoryContact) response).getContacts());
        channel.trySend_JP2dKIU(kotlin.collections.a.X0(arrayList));
    }
}
