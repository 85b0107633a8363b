/*
 * Passes one call-history row to the adapter's shared AudioPlayerManager. It hides the view of the
 * player's current row, shows this row's progress view, creates the manager on the first click,
 * and hands it this row's progress and play views.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.ui.fragments.CallHistoryAdapter;

public final class ItemClickListener2 implements View.OnClickListener {
    public final CallHistoryAdapter adapter;
    public final CallHistoryAdapter.ViewHolder item;

    public ItemClickListener2(final CallHistoryAdapter adapter, final CallHistoryAdapter.ViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final CallHistoryAdapter adapter = this.adapter;
        final View itemView = adapter.player != null ? adapter.player.itemView : null;
        if (itemView != null) {
            itemView.setVisibility(View.GONE);
        }
        this.item.progressView.setVisibility(View.VISIBLE);
        if (adapter.player == null) {
            adapter.player = new AudioPlayerManager(adapter.activity);
        }
        adapter.player.onItemClicked(this.item.progressView, this.item.playButton);
    }
}
