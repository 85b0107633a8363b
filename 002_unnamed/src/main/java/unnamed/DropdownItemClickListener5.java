/*
 * Handles a pick in the contacts fragment's dropdown by hiding its overlay and updating its state
 * with false.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener5 implements AdapterView.OnItemClickListener {

    public final ContactsFragment fragment;

    public DropdownItemClickListener5(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ContactsFragment fragment = this.fragment;
        // Nothing happens only when both values are zero or less, for example clicking index 0
        // while the popup's selected position is 0 or -1.
        if (i > 0 || fragment.listPopup.getSelectedPosition() > 0) {
            fragment.overlayView.setVisibility(8);
            fragment.updateState(false);
        }
    }
}
