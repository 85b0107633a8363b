package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.evrizo.mobile.android.ui.components.DstnyGroupedDropdown;

public final class GroupedDropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final DstnyGroupedDropdown owner;

    public GroupedDropdownItemClickListener(DstnyGroupedDropdown dstnyGroupedDropdown) {
        this.owner = dstnyGroupedDropdown;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DstnyGroupedDropdown dstnyGroupedDropdown = this.owner;
        // The position is stored and shown before the listener is told, so the listener already
        // sees the new selection. A null listener is skipped.
        dstnyGroupedDropdown.selectedPosition = i;
        dstnyGroupedDropdown.showSelection(i);
        DstnyGroupedDropdown.SelectionListener listener = dstnyGroupedDropdown.selectionListener;
        if (listener != null) {
            listener.onSelected(i);
        }
    }
}
