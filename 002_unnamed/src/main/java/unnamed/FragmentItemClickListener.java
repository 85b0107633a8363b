/*
 * Spinner item listener that shows the fragment's extra view and calls onExtraOptionSelected when
 * position 1 is picked, and hides that view for any other position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class FragmentItemClickListener implements AdapterView.OnItemClickListener {
    public final ContactsFragment fragment;

    public FragmentItemClickListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView spinner, View view, int position, long id) {
        ContactsFragment fragment = this.fragment;
        if (position == 1) {
            View view2 = fragment.extraView;
            // 0 is View.VISIBLE.
            view2.setVisibility(0);
            fragment.onExtraOptionSelected();
            return;
        }
        View view3 = fragment.extraView;
        // 8 is View.GONE, so the hidden view also gives up its layout space.
        view3.setVisibility(8);
    }
}
