package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.ui.fragments.SettingsDetailFragment;

/**
 * kind selects which fragment type is expected; a mismatched fragment fails with
 * ClassCastException on click.
 */
public final class FragmentClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener2(Fragment fragment, int index) {
        this.kind = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                CallDiversionEditBinding binding = ((CallDiversionEditFragment) fragment).binding;
                ((View) binding.actionView).performClick();
                return;
            case 1:
                ContactsFragment contactsFragment = (ContactsFragment) fragment;
                // The picker opens on the current end date, under a fixed tag.
                contactsFragment.showDatePicker(contactsFragment.endDateView, contactsFragment.endDateCalendar.getTimeInMillis(), new EndDatePickedListener(contactsFragment), "scheduled_presence_recurrence_end_date_picker");
                return;
            default:
                ((SettingsDetailFragment) fragment).actionButton.performClick();
                return;
        }
    }
}
