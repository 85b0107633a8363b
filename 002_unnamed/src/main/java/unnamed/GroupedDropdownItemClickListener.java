/*
 * Forwards a row click in a grouped dropdown to its owner. It stores the chosen position, shows
 * it, and then tells the owner's selection listener if one is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.evrizo.mobile.android.ui.components.GroupedDropdown;

public final class GroupedDropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final GroupedDropdown owner;

    public GroupedDropdownItemClickListener(GroupedDropdown groupedDropdown) {
        this.owner = groupedDropdown;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        GroupedDropdown groupedDropdown = this.owner;
        // The position is stored before showSelection and the callback run, so both already see
        // the new selection.
        groupedDropdown.selectedPosition = i;
        groupedDropdown.showSelection(i);
        GroupedDropdown.SelectionListener listener = groupedDropdown.selectionListener;
        // With no listener attached, the selection is only stored and shown.
        if (listener != null) {
            listener.onSelected(i);
        }
    }
}
