/*
 * Reacts when the contact-sync Off switch becomes checked. If every contacts permission is granted
 * and the stored status is not OFF, it asks for confirmation through the fragment's dialog; if the
 * status is already OFF, it unchecks the two sync switches and writes OFF again. Without those
 * permissions, it sets OFF on the fragment, applies it, starts a sync and unchecks the other two
 * switches. MobileConfig.instance is created on first use in both lookups.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.contacts.ContactsSyncUtil;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.ui.fragments.SettingsDetailFragment;

public final class ContactSyncOffListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsDetailFragment fragment;

    public ContactSyncOffListener(SettingsDetailFragment settingsDetailFragment) {
        this.fragment = settingsDetailFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Unchecking the Off button does nothing here.
        if (z) {
            if (PermissionsHandler.hasAllPermissions(PermissionsHandler.getInstance().contactsPermissions)) {
                if (MobileConfig.instance == null) {
                    MobileConfig.instance = new MobileConfig();
                }
                MobileConfig config = MobileConfig.instance;
                MobileConfig.Keys keys = MobileConfig.Keys.ContactSync;
                MobileConfig.ContactsSyncStatus contactsSyncStatus = MobileConfig.ContactsSyncStatus.CONTACT_SYNC_OFF;
                // The stored int, which defaults to OFF's ordinal, indexes the entries list; a
                // value outside that list throws IndexOutOfBoundsException.
                if (MobileConfig.ContactsSyncStatus.getEntries().get(config.getInt(keys, contactsSyncStatus.ordinal())) != contactsSyncStatus) {
                    SettingsDetailFragment settingsDetailFragment = this.fragment;
                    // Hands all three switches to the dialog; no status is stored on this path.
                    settingsDetailFragment.showSyncChangeDialog(contactsSyncStatus, ((Fragment) settingsDetailFragment).getString(R.string.settings_contact_sync_change, new Object[]{settingsDetailFragment.appName}), this.fragment.contactSyncOffSwitch, this.fragment.syncAllContactsSwitch, this.fragment.syncAppContactsSwitch);
                    return;
                }
                // The status is already OFF here, so only the switches are brought in line with
                // it.
                this.fragment.syncAllContactsSwitch.setChecked(false);
                this.fragment.syncAppContactsSwitch.setChecked(false);
                if (MobileConfig.instance == null) {
                    MobileConfig.instance = new MobileConfig();
                }
                MobileConfig currentConfig = MobileConfig.instance;
                currentConfig.setInt(keys, contactsSyncStatus.ordinal());
                return;
            }
            // Without permissions, the fragment's status and the sync utility are updated
            // directly, with no confirmation and no config write.
            this.fragment.contactsSyncStatus = MobileConfig.ContactsSyncStatus.CONTACT_SYNC_OFF;
            ContactsSyncUtil.Companion.applyStatus(this.fragment.contactsSyncStatus);
            ContactsSyncUtil.Companion.syncNow();
            this.fragment.syncAllContactsSwitch.setChecked(false);
            this.fragment.syncAppContactsSwitch.setChecked(false);
        }
    }
}
