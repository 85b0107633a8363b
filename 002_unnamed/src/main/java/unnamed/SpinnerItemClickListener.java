/*
 * Maps a clicked list position to the parallel ids and labels arrays, shows the label, selects the
 * id in the fragment's picker, and refreshes the fragment when auto-update is on.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final EventFragment owner;
    public final int[] ids;
    public final String[] labels;

    public SpinnerItemClickListener(EventFragment eventFragment, int[] ids, String[] labels) {
        this.owner = eventFragment;
        this.ids = ids;
        this.labels = labels;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Position i indexes both arrays, so they must match the list items in length and order.
        int id = this.ids[i];
        EventFragment eventFragment = this.owner;
        eventFragment.binding.selectedLabel.setText(this.labels[i]);
        eventFragment.binding.picker.select(id);
        if (eventFragment.autoUpdate) {
            eventFragment.update();
        }
    }
}
