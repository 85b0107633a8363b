/*
 * Handles a popup menu choice for one row of a call diversion list. The row view's tag holds that
 * row's index in the owner's items list. Delete first asks for confirmation in an alert dialog,
 * and its OK button passes the entry to DiversionDeleteListener. Edit opens the fragment's
 * add/edit dialog for the same entry.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.diversion.model.CallDiversionViewObject;

import java.util.ArrayList;

public final class CallDiversionMenuListener implements PopupMenu.OnMenuItemClickListener {
	public final Owner owner;
	public final View view;

	public CallDiversionMenuListener(Owner owner, View view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		Owner owner = this.owner;
		ArrayList viewModels2 = owner.items;
		DiversionFragment2 fragment = owner.fragment;
		Object tag = view.getTag();
		// The tag must be an Integer within the list's bounds; a null tag fails on unboxing and an
		// out-of-range index throws.
		CallDiversionViewObject entry = (CallDiversionViewObject) viewModels2.get((Integer) tag);
		if (menuItem.getItemId() == R.id.menu_diversion_delete) {
			String string = ((Fragment) fragment).getString(R.string.event_delete_confirm);
			Context context = ((Fragment) fragment).getContext();
			// A detached fragment has no context, so no dialog is shown and the delete request is
			// dropped.
			if (context != null) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage(string);
				builder.setPositiveButton(((Fragment) fragment).getString(R.string.ok), new DiversionDeleteListener(fragment, entry));
				builder.setNegativeButton(((Fragment) fragment).getString(R.string.cancel), new DismissClickListener2());
				builder.show();
			}
		} else if (menuItem.getItemId() == R.id.menu_diversion_edit) {
			fragment.showAddEditDialog(entry);
		}
		// Returns true for every item, including ids it does not handle, so the click always
		// counts as consumed.
		return true;
	}
}
