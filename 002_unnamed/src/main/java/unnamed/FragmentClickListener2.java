/*
 * Click listener whose action depends on a kind index fixed at construction: kind 0 forwards the
 * click to the edit screen's action view, kind 1 throws, and any other kind clicks the settings
 * screen's action button.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.ui.fragments.SettingsDetailFragment;

public final class FragmentClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    /**
     * The fragment must be the type the chosen kind casts to, or onClick fails with a
     * ClassCastException.
     */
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
                CallDiversionBinding binding = ((CallDiversionEditFragment) fragment).binding;
                // Forwarding with performClick runs whatever listener the action view has, so both
                // views share one handler.
                binding.actionView.performClick();
                return;
            case 1:
                // The screen the code names ContactsFragment (its recurrence end date) exists nowhere in the build.
                throw new UnsupportedOperationException("ContactsFragment.showDatePicker");
            default:
                ((SettingsDetailFragment) fragment).actionButton.performClick();
                return;
        }
    }
}
