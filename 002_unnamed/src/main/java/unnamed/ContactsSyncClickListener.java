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

   public ContactsSyncClickListener(SettingsDetailFragment fragment, MobileConfig.ContactsSyncStatus newSyncStatus, RadioButton radioDisabled, RadioButton radioEnabled, RadioButton radioSelected) {
      this.$newSyncStatus = newSyncStatus;
      this.$radioDisabled = radioDisabled;
      this.$radioEnabled = radioEnabled;
      this.$radioSelected = radioSelected;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ContactsSyncUtil.Companion companion;
      switch (this.$newSyncStatus.ordinal()) {
         case 0:
            this.$radioDisabled.setChecked(false);
            this.$radioEnabled.setChecked(false);
            ContactsSyncUtil.Companion.stopSync();
            break;
         case 1:
            this.$radioSelected.setChecked(false);
            this.$radioEnabled.setChecked(false);
            companion = ContactsSyncUtil.Companion;
            companion.syncAllContacts(new EmptyContinuation());
            dialog.dismiss();
            return;
         case 2:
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
