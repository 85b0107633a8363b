/*
 * Binds a fixed list position to a view holder at construction. On each click it forwards that
 * position to the holder's adapter through onItemClick.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final CommHistViewHolder viewHolder;
    public final int position;

    public ItemClickListener(CommHistViewHolder commHistViewHolder, int position) {
        this.viewHolder = commHistViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.adapter.onItemClick(this.position);
    }
}
