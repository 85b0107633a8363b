/*
 * Handles a pick from the contact dropdown. It records the index, shows the item's label without
 * triggering filtering (the false argument), and updates the icon. When the picked item's id
 * differs from the stored activityId, activityId is cleared and a mode is preselected: index 0 for
 * an active item and 1 otherwise. The matching availability_contexts string is written into
 * diversionInput only when the array is long enough to hold it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import com.evrizo.mobile.android.R;

public final class DropdownItemClickListener3 implements AdapterView.OnItemClickListener {
    public final PresenceSettingsFragment viewModel;
    public final AutocompleteAdapter adapter;

    public DropdownItemClickListener3(PresenceSettingsFragment viewModel, AutocompleteAdapter adapter) {
        this.viewModel = viewModel;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        PresenceSettingsFragment fragment = this.viewModel;
        // The index is stored even when the adapter returns no item for it.
        fragment.selectedContactIndex = i;

        UserActivityModel item = adapter.getItem(i);
        if (item != null) {
            fragment.contactInput.setText(item.getLabel(), false);
            fragment.updateContactIcon(item);
        }

        if (!TextUtils.equals(fragment.activityId, item.getId())) {
            fragment.activityId = null;
            if (item.isActive()) {
                fragment.selectedModeIndex = 0;
                String[] modes = fragment.getResources().getStringArray(R.array.availability_contexts);
                if (modes.length > 0) {
                    fragment.diversionInput.setText(modes[0], false);
                }
            } else {
                fragment.selectedModeIndex = 1;
                String[] modes = fragment.getResources().getStringArray(R.array.availability_contexts);
                if (modes.length > 1) {
                    fragment.diversionInput.setText(modes[1], false);
                }
            }
        }
    }
}
