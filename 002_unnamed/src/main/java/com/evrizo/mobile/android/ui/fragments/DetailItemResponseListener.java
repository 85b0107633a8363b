/*
 * Receives the JSON for one re-fetched detail item, parses it through the repository and puts it
 * into the detail adapter's list at the position captured when the request was made. The old row's
 * expanded flag is copied to the new item so the row keeps its open or closed state across the
 * refresh.
 */
package com.evrizo.mobile.android.ui.fragments;

import com.android.volley.Response;
import com.evrizo.mobile.android.groups.GroupsLogItem;
import com.evrizo.mobile.android.groups.GroupsLogRepository;

import org.json.JSONObject;

public final class DetailItemResponseListener implements Response.Listener<JSONObject>
{
    public DetailItemResponseListener(final GroupCallLogDetailFragment fragment, final int n) {
        this.fragment = fragment;
        // Adapter index of the row being refreshed, fixed when the listener is created.
        this.position = n;
    }

    @Override
    public final void onResponse(final JSONObject jsonObject) {
        final GroupCallLogDetailFragment fragment = this.fragment;
        final GroupsLogItem item = GroupsLogRepository.parseItem(jsonObject);
        // If parseItem returns null, the list is untouched and no row is notified.
        if (item != null) {
            final GroupCallLogDetailFragment.LogDetailAdapter adapter = fragment.adapter;
            final int manipulated = this.position;
            // The swap only happens for an index inside the current list: position 5 with 3 items
            // leaves the list as it is.
            if (manipulated >= 0) {
                if (manipulated < adapter.items.size()) {
                    final GroupsLogItem value = adapter.items.get(manipulated);
                    if (value != null) {
                        item.expanded = value.expanded;
                    }
                    adapter.items.set(manipulated, item);
                }
            }
            // The adapter is told that the row at this position changed, so it is redrawn from the
            // new item.
            fragment.adapter.notifyItemChanged(manipulated);
        }
    }

    public final GroupCallLogDetailFragment fragment;
    public final int position;

}
