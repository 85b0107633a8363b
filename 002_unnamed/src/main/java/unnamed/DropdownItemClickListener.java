/*
 * Handles item clicks for two setups chosen by kind. Kind 0 drives a DropdownFragment's form: the
 * clicked position decides which sections are visible, whether the custom grid expands or
 * collapses, and where the scroll view moves. Every kind-0 click ends with updateState. Any other
 * kind records the click time and position on a Dropdown and then passes the click to an optional
 * delegate.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridLayout;
import android.widget.ScrollView;

import com.evrizo.mobile.android.ui.components.Dropdown;

import java.util.List;

/**
 * Kind 0 expects a DropdownFragment and its root view. Other kinds expect a Dropdown and an
 * optional delegate listener.
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DropdownItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        switch (this.kind) {
            case 0:
                DropdownFragment dropdownFragment = (DropdownFragment) this.first;
                View view2 = (View) this.second;
                // Any position above 0 shows the details section. The scroll to its top is skipped
                // while the fragment is restoring.
                if (i > 0) {
                    dropdownFragment.detailsSection.setVisibility(0);
                    if (!dropdownFragment.isRestoring) {
                        ((ScrollView) view2.findViewById(R.id.dropdown_main_layout)).smoothScrollTo(0, dropdownFragment.detailsSection.getTop());
                    }
                }
                // Position 0 resets the form. The level goes back to its first option and details
                // become INVISIBLE (4, which keeps their space). The other sections become GONE
                // and both labels take the reference label's default colour.
                if (i == 0) {
                    dropdownFragment.levelDropdown.setSelectedPosition(0);
                    dropdownFragment.levelInput.setText(dropdownFragment.getResources().getStringArray(R.array.dropdown_fragment_level_options_array)[0], false);
                    dropdownFragment.detailsSection.setVisibility(4);
                    ((View) dropdownFragment.extraOptions).setVisibility(8);
                    dropdownFragment.warningView.setVisibility(8);
                    dropdownFragment.customSection.setVisibility(8);
                    dropdownFragment.infoView.setVisibility(8);
                    dropdownFragment.firstLabel.setTextColor(dropdownFragment.referenceLabel.getTextColors().getDefaultColor());
                    dropdownFragment.secondLabel.setTextColor(dropdownFragment.referenceLabel.getTextColors().getDefaultColor());
                } else if (i != 1) {
                    if (i != 2) {
                        dropdownFragment.customSection.setVisibility(8);
                        // Collapse the grid by animating its height down to zero.
                        int[] heights = new int[2];
                        GridLayout grid = dropdownFragment.customGrid;
                        heights[0] = grid.getHeight();
                        heights[1] = 0;
                        List<String> values = StringLists.VALUES;
                        ValueAnimator animator = ValueAnimator.ofInt(heights);
                        animator.addUpdateListener(new HeightUpdateListener(grid, 1));
                        animator.addListener(new CollapseListener(grid));
                        animator.start();
                    } else {
                        // Position 2 shows and expands the custom grid. When not restoring, it
                        // scrolls to the bottom of the details, after the scroll to the top
                        // requested above, and selects options element 7.
                        dropdownFragment.infoView.setVisibility(8);
                        dropdownFragment.firstLabel.setTextColor(dropdownFragment.referenceLabel.getTextColors().getDefaultColor());
                        dropdownFragment.secondLabel.setTextColor(dropdownFragment.referenceLabel.getTextColors().getDefaultColor());
                        dropdownFragment.customSection.setVisibility(0);
                        dropdownFragment.customGrid.setVisibility(0);
                        dropdownFragment.expandAnimator.start();
                        if (!dropdownFragment.isRestoring) {
                            ((ScrollView) view2.findViewById(R.id.dropdown_main_layout)).smoothScrollTo(0, dropdownFragment.detailsSection.getBottom());
                            dropdownFragment.selectOption(dropdownFragment.options.get(7));
                        }
                    }
                } else {
                    dropdownFragment.warningView.setVisibility(8);
                    dropdownFragment.customSection.setVisibility(8);
                }
                // Reached for every kind-0 position, after all the visibility changes.
                dropdownFragment.updateState();
                return;
            default:
                Dropdown dropdown = (Dropdown) this.first;
                AdapterView.OnItemClickListener onItemClickListener = (AdapterView.OnItemClickListener) this.second;
                int defaultPosition = Dropdown.DEFAULT_POSITION;
                // The time and position are stored before the delegate runs, so the delegate
                // already sees the new selection on the Dropdown.
                dropdown.lastSelectionTime = System.currentTimeMillis();
                dropdown.selectedPosition = i;
                // With a null delegate the click is only recorded.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapterView, view, i, id);
                    return;
                }
                return;
        }
    }
}
