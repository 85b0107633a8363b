/*
 * Dialog button listener whose kind decides how target is cast and what a press does: record a
 * Bluetooth permission denial, handle adding a contact, forward a confirmation, or launch the
 * audio permission request.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;

import com.evrizo.mobile.android.ContactsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.permissions.PermissionPrompt;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactStatus;
import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                PermissionPrompt prompt = (PermissionPrompt) this.target;
                // Counts the press as a denial for the prompt's owner; the dialog is not dismissed
                // in this branch.
                PermissionsHandler.getInstance().incrementDenialCount(PermissionsHandler.EvrizoPermissions.Bluetooth, prompt.owner);
                break;
            case 1:
                DetailsFragmentRx detailsFragmentRx = (DetailsFragmentRx) this.target;
                detailsFragmentRx.addingContact.setValue(true);
                Menu menu = detailsFragmentRx.menu;
                // The add item is disabled only when both the options menu and the item exist; a
                // null menu or item just skips this step.
                if (menu != null) {
                    MenuItem menuItemFindItem = menu.findItem(R.id.menu_item_contact_add);
                    if (menuItemFindItem != null) {
                        menuItemFindItem.setEnabled(false);
                    }
                }
                // Creates the config singleton on first use.
                if (MobileConfig.instance == null) {
                    MobileConfig.instance = new MobileConfig();
                }
                // With the feature flag set, only the local contact status changes; when it is
                // unset or false, the contact is removed on the server by id and name and the view
                // is refreshed.
                if (MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureContactStatus, false)) {
                    detailsFragmentRx.setContactStatus(ContactStatus.CONTACT);
                } else {
                    ContactsManager.getInstance().removeContactOnServer(detailsFragmentRx.contact.getId(), detailsFragmentRx.contact.getName());
                    detailsFragmentRx.refreshView();
                }

                dialogInterface.dismiss();
                break;
            case 2:
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) this.target;
                // Dismisses before notifying, so the listener runs with the dialog already closed.
                dialogInterface.dismiss();
                confirmationDialog.listener.onConfirm();
                break;
            default:
                // Any kind other than 0 to 2 lands here; the launcher receives the handler's audio
                // permission set.
                PermissionRequestDialog permissionRequestDialog = (PermissionRequestDialog) this.target;
                dialogInterface.dismiss();
                permissionRequestDialog.launcher.launch(PermissionsHandler.getInstance().audioPermissions);
                break;
        }
    }
}
