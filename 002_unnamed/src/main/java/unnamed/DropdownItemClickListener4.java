/*
 * Handles a pick in the presence dropdown by storing the chosen index in the fragment and updating
 * the dropdown's start icon.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.components.Dropdown;

public final class DropdownItemClickListener4 implements AdapterView.OnItemClickListener {
    public final PresenceSettingsFragment owner;

    public DropdownItemClickListener4(PresenceSettingsFragment presenceSettingsFragment) {
        this.owner = presenceSettingsFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        PresenceSettingsFragment owner = this.owner;
        // The description is cleared on every pick. Position 0 shows the available badge and any
        // other position shows the unavailable one. If contactDropdown is null, only the fragment
        // state changes.
        owner.selectedModeIndex = position;
        owner.description = null;
        Dropdown dropdown = owner.contactDropdown;
        if (dropdown != null) {
            dropdown.setStartIcon(position == 0 ? R.drawable.chat_badge_available : R.drawable.chat_badge_unavailable);
        }
    }
}
