package unnamed;

import android.content.DialogInterface;
import android.widget.RadioButton;

import com.evrizo.mobile.android.MobileConfig;

/**
 * Unchecks the radio button for the status captured at construction, then dismisses the dialog.
 */
public final class ContactsSyncClickListener implements DialogInterface.OnClickListener {
    public final RadioButton allRadio;
    public final RadioButton favoritesRadio;
    public final RadioButton offRadio;
    public final MobileConfig.ContactsSyncStatus status;

    /**
     * The buttons are expected in the order off, favorites, all. Passing them in a different order
     * unchecks the wrong button.
     */
    public ContactsSyncClickListener(MobileConfig.ContactsSyncStatus contactsSyncStatus, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3) {
        this.status = contactsSyncStatus;
        this.offRadio = radioButton;
        this.favoritesRadio = radioButton2;
        this.allRadio = radioButton3;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null status throws NullPointerException before dismiss runs. Any status not listed
        // only dismisses.
        switch (this.status) {
            case CONTACT_SYNC_OFF:
                this.offRadio.setChecked(false);
                break;
            case CONTACT_SYNC_FAVORITES:
                this.favoritesRadio.setChecked(false);
                break;
            case CONTACT_SYNC_ALL:
                this.allRadio.setChecked(false);
                break;
            default:
                break;
        }
        dialogInterface.dismiss();
    }
}
