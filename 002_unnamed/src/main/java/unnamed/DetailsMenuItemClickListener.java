/*
 * Turns a popup-menu click into a phone-number choice: the clicked item's id is used as an index
 * into the held list, and the PhoneNumber found there is handed to the fragment's
 * onNumberSelected.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;

import java.util.List;

public final class DetailsMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final DetailsFragmentRx fragment;
    public final List items;

    public DetailsMenuItemClickListener(DetailsFragmentRx fragment, List list) {
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        int itemId = it.getItemId();
        // Menu item ids are positions in the list
        if (itemId >= 0 && itemId < this.items.size()) {
            this.fragment.onNumberSelected(((PhoneNumber) this.items.get(itemId)).getNumber());
        }
        // The click is always reported as handled, even when the id is out of range and nothing is
        // selected.
        return true;
    }
}
