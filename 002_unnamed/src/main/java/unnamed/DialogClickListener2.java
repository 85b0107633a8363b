/*
 * Handles a dialog button click in one of three ways, chosen by the type code given at
 * construction. Type 0 records a Bluetooth permission denial for the stored permission entry's
 * requester. Type 1 marks the stored details fragment's contact as blocked. Any other type
 * dismisses the dialog and calls the stored controller's positive listener. The stored data is
 * cast to the class that its type code implies, so a mismatched pair throws ClassCastException on
 * the first click.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.permissions.PermissionEntry;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactStatus;
import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
  /**
   * Chooses the branch in onClick and, through that branch, the class that data is cast to.
   */
  public final int type;
  public final Object data;

  public DialogClickListener2(Object data, int type) {
        this.type = type;
        this.data = data;

  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
        var data =this. data;
        var type= this.type;
        switch(type)
        {
            case 0:{
                var permissionHolder = (PermissionEntry) data;
                PermissionsHandler.getInstance().incrementDenialCount(PermissionsHandler.EvrizoPermissions.Bluetooth, permissionHolder.requester);
                // Unlike the other two branches, this one returns without calling
                // dialog.dismiss().
                return;
            }
            case 1:{
                var fragment = (DetailsFragmentRx) data;
                fragment.blockingState.update(true);
                Menu menu = fragment.optionsMenu;
                // The menu and the item are both null-checked, so the blocking state and the
                // contact status are still updated when there is no options menu.
                if (menu != null) {
                    MenuItem item = menu.findItem(R.id.menu_item_contact_block);
                    if (item != null) {
                        item.setEnabled(false);
                    }
                }
                fragment.setContactStatus(ContactStatus.BLOCKED);
                dialog.dismiss();
                return;
            }
            default:{
                var param = (DialogController) data;
                // The dialog is dismissed before the listener runs.
                dialog.dismiss();
                param.listener.onPositive();
            }

        }
  }
}
