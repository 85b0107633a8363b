/*
 * Handles a dialog button in one of two modes, and the constructor called picks the mode. The
 * four-argument form keeps a status and three buttons, and a click unchecks the button that
 * matches the status. The five-argument form keeps a new sync status and three other buttons,
 * unchecks two of them, and stops sync or starts a full or selected sync. Each constructor nulls
 * the other mode's fields, and onClick uses a non-null status to decide which mode it is in. Every
 * branch ends by dismissing the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.RadioButton;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.contacts.ContactsSyncUtil;
import com.evrizo.mobile.android.ui.fragments.SettingsDetailFragment;

public final class ContactsSyncClickListener implements DialogInterface.OnClickListener {
   public final MobileConfig.ContactsSyncStatus $newSyncStatus;
   public final RadioButton $radioEnabled;
   public final RadioButton $radioDisabled;
   public final RadioButton $radioSelected;
   public final RadioButton allRadio;
   public final RadioButton favoritesRadio;
   public final RadioButton offRadio;
   public final MobileConfig.ContactsSyncStatus status;

   /**
    * The fragment argument is accepted but not stored.
    */
   public ContactsSyncClickListener(SettingsDetailFragment fragment, MobileConfig.ContactsSyncStatus newSyncStatus, RadioButton radioDisabled, RadioButton radioEnabled, RadioButton radioSelected) {
      this.$newSyncStatus = newSyncStatus;
      this.$radioDisabled = radioDisabled;
      this.$radioEnabled = radioEnabled;
      this.$radioSelected = radioSelected;
      this.status = null;
      this.offRadio = null;
      this.favoritesRadio = null;
      this.allRadio = null;
   }

   /**
    * Unchecks the radio button for the status captured at construction, then dismisses the dialog.
    * The buttons are expected in the order off, favorites, all. Passing them in a different order
    * unchecks the wrong button.
    */
   public ContactsSyncClickListener(MobileConfig.ContactsSyncStatus contactsSyncStatus, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3) {
      this.status = contactsSyncStatus;
      this.offRadio = radioButton;
      this.favoritesRadio = radioButton2;
      this.allRadio = radioButton3;
      this.$newSyncStatus = null;
      this.$radioDisabled = null;
      this.$radioEnabled = null;
      this.$radioSelected = null;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Because the mode is inferred from status, the four-argument form must be given a non-null
      // status. Otherwise the click falls through to the $newSyncStatus branch.
      if (this.status != null) {
         // Built by the four-argument constructor: any status not listed only dismisses.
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
         dialog.dismiss();
         return;
      }
      ContactsSyncUtil.Companion companion;
      // This branch goes by ordinal, so the enum's declaration order decides which action runs.
      // Reordering the constants changes the behavior.
      switch (this.$newSyncStatus.ordinal()) {
         case 0:
            this.$radioDisabled.setChecked(false);
            this.$radioEnabled.setChecked(false);
            // Ordinal 0 stops sync and then reaches the shared dismiss below.
            ContactsSyncUtil.Companion.stopSync();
            break;
         case 1:
            this.$radioSelected.setChecked(false);
            this.$radioEnabled.setChecked(false);
            companion = ContactsSyncUtil.Companion;
            // Each sync call gets a fresh continuation object, and its result is not read here.
            companion.syncAllContacts(new EmptyContinuation());
            dialog.dismiss();
            return;
         case 2:
            // Ordinals 1 and 2 uncheck the same two buttons and differ only in which sync they
            // start.
            this.$radioSelected.setChecked(false);
            this.$radioEnabled.setChecked(false);
            companion = ContactsSyncUtil.Companion;
            companion.syncSelectedContacts(new EmptyContinuation2());
            dialog.dismiss();
            return;
         default:
      }

      dialog.dismiss();
   }
}
