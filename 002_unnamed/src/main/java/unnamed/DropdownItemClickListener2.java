/*
 * Reacts to a choice in the contacts fragment's filter dropdown. It shows the chosen option's
 * title, applies the filter at that position, and hides the hint once either filter is past its
 * first option.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener2 implements AdapterView.OnItemClickListener {
    public final ContactsFragment fragment;

    public DropdownItemClickListener2(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ContactsFragment contactsFragment = this.fragment;
        // Passing false sets the field's text without starting a new filtering of the dropdown
        // list.
        contactsFragment.filterField.setText(((FilterOption) contactsFragment.filterOptions.get(i)).getTitle(), false);
        contactsFragment.applyFilter(i);
        // Position 0 in either filter is treated as the unfiltered state; 8 is View.GONE.
        if (i > 0 || contactsFragment.secondaryFilter.getSelectedPosition() > 0) {
            contactsFragment.hintView.setVisibility(8);
            contactsFragment.showHint(false);
        }
    }
}
