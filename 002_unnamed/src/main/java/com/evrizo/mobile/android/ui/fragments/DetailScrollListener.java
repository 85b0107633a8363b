/*
 * Pages the group call log detail list as the user scrolls down. When the last loaded row is in
 * view and the fragment is both ready and has more to load, it clears readyToLoad and calls
 * loadPage with the group index, the call id and the id of the item picked from the end of the
 * adapter's list. Clearing readyToLoad first stops later scroll events from sending another
 * request until it is set back to true.
 */
package com.evrizo.mobile.android.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.groups.GroupsLogItem;

import unnamed.CollectionUtils;

public final class DetailScrollListener extends RecyclerView.OnScrollListener
{
    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
    {
        // Only downward scrolls (positive dy) are checked, so scrolling up or sideways never
        // starts a load.
        if (dy > 0) {
            final GroupCallLogDetailFragment f = fragment;
            // Row counts are read fresh on each scroll and stored on the fragment for the
            // end-of-list test below.
            f.visibleItemCount = ((RecyclerView.LayoutManager) f.layoutManager).getChildCount();
            fragment.totalItemCount = ((RecyclerView.LayoutManager) fragment.layoutManager).getItemCount();
            int i = fragment.layoutManager.findFirstVisibleItemPosition();
            if (fragment.readyToLoad && fragment.hasMore) {
                // Load the next page once the end of the list is reached
                if (fragment.visibleItemCount + i >= fragment.totalItemCount) {
                    fragment.readyToLoad = false;
                    GroupCallLogDetailFragment.LogDetailAdapter adapter = fragment.adapter;
                    long id = -1;
                    if (adapter.items != null && !adapter.items.isEmpty()) {
                        // The id of the item fromEnd returns at offset 1 serves as the paging
                        // cursor; an empty or null list keeps -1.
                        id = ((GroupsLogItem) CollectionUtils.fromEnd(adapter.items, 1)).id;
                    }
                    // With no cursor id, no page is requested.
                    if (id != -1) {
                        GroupCallLogDetailFragment f2 = fragment;
                        String t = f2.callId;
                        adapter = f2.adapter;
                        id = -1;
                        if (adapter.items != null && !adapter.items.isEmpty()) {
                            id = ((GroupsLogItem) CollectionUtils.fromEnd(adapter.items, 1)).id;
                        }
                        // loadPage receives the current group index, the call id and the cursor
                        // id.
                        f2.loadPage(f2.groupIndex, t, id);
                    }
                }
            }
        }
    }

    public DetailScrollListener(final GroupCallLogDetailFragment f) {
        super();
        fragment = f;
    }

    public final GroupCallLogDetailFragment fragment;
}
