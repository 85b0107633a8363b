/*
 * Composable lambda that shows a note editor for a contact. It reads the contact from the mutable
 * state and takes the presence note when one is set. That note becomes the initial text of
 * EditFieldDialog, which is labelled with the profile note string and given the captured actions.
 * When the composer reports that the group need not run, the previous output is kept.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import android.text.TextUtils;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;
import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTO;

import kotlin.Unit;

public final class PresenceStatusText implements Function3 {
    public final Function4 actions;
    public final MutableState contactState;
    public PresenceStatusText(Function4 actions, MutableState contactState) {
        this.actions = actions;
        this.contactState = contactState;
    }

    @Override
    public final Object invoke(Object composeBoxScope, Object composer, Object changedFlags) {
        LazyItemScope boxScope = (LazyItemScope)composeBoxScope;
        Composer currentComposer = (Composer)composer;
        int flags = (Integer)changedFlags;
        ((Object) boxScope).getClass();

        // The changed flags and the composer decide whether this group runs; otherwise
        // skipToGroupEnd keeps the earlier output.
        if (currentComposer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            State contactState = this.contactState;
            // The state must hold a contact; getClass on null throws NullPointerException.
            ContactInfoWithImage contact = (ContactInfoWithImage)contactState.getValue();
            contact.getClass();
            // note ends as "" when there is no presence or its note is empty, and otherwise as the
            // latest presence note. For example, a presence with note "Away" gives "Away", and one
            // with a null note gives "".
            String note;
            if (contact.getContactInfo().getPresence() != null) {
                ContactInfoWithImage current = (ContactInfoWithImage)contactState.getValue();
                current.getClass();
                PresenceDTO presence = current.getContactInfo().getPresence();
                note = null;
                if (!TextUtils.isEmpty(presence != null ? presence.note() : null)) {
                    ContactInfoWithImage latest = (ContactInfoWithImage)contactState.getValue();
                    latest.getClass();
                    PresenceDTO latestPresence = latest.getContactInfo().getPresence();
                    if (latestPresence != null) {
                        note = latestPresence.note();
                    }
                } else {
                    note = "";
                }
            } else {
                note = "";
            }

            // Only the label, the note text and the actions vary between calls; the other
            // arguments are fixed.
            ProfileScreenKt.EditFieldDialog("", StringResources_androidKt.stringResource(R.string.profile_note_label, currentComposer, 0), String.valueOf(note), true, true, false, false, null, this.actions, currentComposer, 14380038);
        } else {
            currentComposer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
