/*
 * Handles clicks on the menu tab's popup menu by opening one of two dialogs through the fragment's
 * child fragment manager, seeded from the current ui state of the fragment's view model. The
 * custom status item opens an edit dialog marked as a note and preloaded with the profile mood.
 * The custom note item opens a role dialog for the profile's role id. Any other item returns
 * false, leaving the click unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.evrizo.mobile.android.IllegalRoleIdException;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.fragments.EditProfileItemDialogFragment;
import com.evrizo.mobile.android.ui.fragments.MenuTabFragment;

import kotlin.text.StringsKt;

public final class MenuTabItemClickListener implements PopupMenu.OnMenuItemClickListener {
   public final MenuTabFragment menuFragment;

   public MenuTabItemClickListener(MenuTabFragment menuFragment) {
      this.menuFragment = menuFragment;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      int itemId = item.getItemId();
      MenuTabFragment fragment = this.menuFragment;
      if (itemId != R.id.main_toolbar_custom_status) {
         if (itemId != R.id.main_toolbar_custom_note) {
            return false;
         } else {
            ContactRoleFragment roleFragment = new ContactRoleFragment();
            // The role id is read once from the ui state value at the moment of the click.
            String roleId = fragment.getViewModel().uiState.getValue().profileRoleId;
            Role role = null;
            // Looks up a role only for a non-null id that is not blank.
            if (roleId != null && !StringsKt.isBlank(roleId)) {
               try {
                  // Creates the shared manager on first use if none exists yet.
                  if (UserConfigManager.instance == null) {
                     UserConfigManager.instance = new UserConfigManager();
                  }

                  UserConfigManager manager = UserConfigManager.instance;
                  role = manager.getRole(roleId);
               } catch (IllegalRoleIdException e) {
                  // an invalid role id opens the dialog without a role
                  role = null;
               }
            }

            // Without a role, the dialog is shown with no arguments at all, for example when the
            // id is null, blank or rejected by getRole.
            if (role != null) {
               Bundle bundle = new Bundle();
               bundle.putParcelable("role", role);
               ((Fragment)roleFragment).setArguments(bundle);
            }

            FragmentManager childFragmentManager = ((Fragment)fragment).getChildFragmentManager();
            ((DialogFragment)roleFragment).show(childFragmentManager.beginTransaction(), "roleViewDialogFragment");
            return true;
         }
      } else {
         EditProfileItemDialogFragment dialog = new EditProfileItemDialogFragment();
         Bundle bundle = new Bundle();
         // Sets isNote to true, takes the label from resources and uses the current profile mood
         // as the value; the mood may be null.
         bundle.putBoolean("isNote", true);
         bundle.putString("label", ((Fragment)fragment).getString(R.string.profile_note_label));
         bundle.putString("value", fragment.getViewModel().uiState.getValue().profileMood);
         dialog.setArguments(bundle);
         FragmentManager childFragmentManager = ((Fragment)fragment).getChildFragmentManager();
         ((DialogFragment)dialog).show(childFragmentManager.beginTransaction(), "editProfileItemDialogFragment");
         // Returning true tells the popup menu that the click was consumed.
         return true;
      }
   }
}
