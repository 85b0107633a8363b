/*
 * Click handler that empties the owning view holder's adapter selection and then asks the
 * RecyclerView adapter to rebind all of its rows. The clicked view is not inspected.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ClearAndNotifyClickListener implements View.OnClickListener {
    public final CommHistViewHolder owner;
    public final int position;

    public ClearAndNotifyClickListener(CommHistViewHolder commHistViewHolder, int i) {
        this.owner = commHistViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View it) {
        // The whole selection is cleared, so every row is redrawn.
        this.owner.adapter.selection.clear();
        ((RecyclerView.Adapter) this.owner.adapter).notifyDataSetChanged();
    }
}
