package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the index of the tapped list item on the owning fragment. The row view and the id are
 * ignored, and nothing else reacts to the tap here.
 */
public final class SelectionClickListener implements AdapterView.OnItemClickListener {
    public final ShortcutEditFragment owner;

    public SelectionClickListener(ShortcutEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        owner.selectedPosition = position;
    }
}
