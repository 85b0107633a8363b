/*
 * A scroll listener that triggers paging in the history list fragment. When scrolling stops at the
 * bottom and the network is usable, it marks the adapter and the fragment as loading and asks the
 * fragment to load more.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.ui.fragments.ComHistListFragment;

public final class ComHistScrollListener extends RecyclerView.OnScrollListener {
    public final ComHistListFragment fragment;

    public ComHistScrollListener(ComHistListFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // canScrollVertically(1) is false when the list cannot move further down. newState 0 is
        // RecyclerView.SCROLL_STATE_IDLE, so this branch runs only once scrolling has settled at
        // the end.
        if (!recyclerView.canScrollVertically(1) && newState == 0) {
            AppLogger.log(3, "ComHistListFragment", "***END**** Called");
            Context context = fragment.getContext();
            if (context != null) {
                if (!AppUtils.isNetworkUsable(context)) {
                    return;
                }

                this.fragment.adapter.setLoading(true);
                this.fragment.loadingMore = true;
                this.fragment.loadMore();
            }
        }

    }
}
