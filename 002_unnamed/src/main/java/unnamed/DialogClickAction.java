/*
 * Dialog button handler with two modes set by the constructor. Kind 0 starts a blind transfer of a
 * call from an activity, and kind 1 sets a contact's status on the contacts list and closes the
 * dialog. The three Object fields hold values for the chosen mode, and onClick casts them back by
 * kind.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactStatus;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;

public final class DialogClickAction implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;
    public final Object payload;
    public final Object extra;

    public DialogClickAction(AppCompatActivity appCompatActivity, String callId, String number, CallTransferManager.TransferListener callback) {
        this.kind = 0;
        this.target = appCompatActivity;
        this.payload = callId;
        this.extra = callback;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only kind 1 calls dismiss; the transfer path leaves the dialog as it is.
        if (kind == 0) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) this.target;
            String callId = (String) this.payload;
            CallTransferManager.TransferListener callback = (CallTransferManager.TransferListener) this.extra;
            CallTransferManager.startTransfer(appCompatActivity, callId,  MobileConfig.TransferTypes.BLIND_TRANSFER, callback);
        } else {
            ((ContactsListFragmentRx) this.target).setContactStatus(((ContactDTO) this.payload).getId(), (ContactStatus) extra);
            dialogInterface.dismiss();
        }
    }

    /**
     * The payload is the contact, whose id is read at click time, and extra is the status to
     * apply.
     */
    public DialogClickAction(ContactsListFragmentRx contactsListFragmentRx, ContactDTO contactDTO, ContactStatus data) {
        this.kind = 1;
        this.target = contactsListFragmentRx;
        this.payload = contactDTO;
        this.extra = data;
    }
}
