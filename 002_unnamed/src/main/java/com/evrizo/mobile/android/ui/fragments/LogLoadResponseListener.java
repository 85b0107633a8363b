/*
 * Applies a call log page response to GroupCallLogFragment. It reapplies the group selection and
 * clears the load-failure alert. It then replaces the adapter's items on a first load (startId -1)
 * or appends them on a later page. Next it switches between the list and the empty message,
 * updates the compact title count, and rebuilds the tab counts and donut segments from the
 * repository's missed, unhandled and handled counters. Last, it sets the filter labels, refreshes
 * the list, re-enables paging and recalculates hasMore. The repository counters and lastFetchCount
 * are read only after parseItems has run on this response.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.groups.GroupsLogItem;
import com.evrizo.mobile.android.groups.GroupsLogRepository;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.DonutSegment;

public final class LogLoadResponseListener implements Response.Listener<JSONObject>
{
    public final GroupCallLogFragment fragment;
    /**
     * -1 marks a first load that replaces the list; any other value marks a following page whose
     * items are appended.
     */
    public final long startId;
    /**
     * Filter used for the label when no filter id is selected; -1 stands for all groups.
     */
    public final int filterIndex;

    @Override
    public final void onResponse(final JSONObject jsonObject) {
        final GroupCallLogFragment f = fragment;
        // The group selection and alert removal run before the attachment check, so they happen
        // even if the fragment has left its activity.
        GroupCallLogFragment.applyGroupSelection(f, f.groupIndex);
        EvrizoAlertsManager.getInstance().removeAlertById("groupLogFailed");
        if (f.getActivity() != null) {
            // A response that arrives after the fragment is detached is dropped before any view is
            // touched.
            if (!f.isAdded()) {
                return;
            }
            // This re-enables the scroll listener, which cleared readyToLoad when it requested
            // this page.
            f.readyToLoad = true;
            final long startId = this.startId;
            if (startId == -1L) {
                fragment.adapter.items = fragment.repository.parseItems(jsonObject);
            }
            else {
                final ArrayList<GroupsLogItem> items = fragment.repository.parseItems(jsonObject);
                // Appended items are added after the existing ones as parsed, without checking for
                // duplicates.
                fragment.adapter.items.addAll(items);
            }
            // The empty message appears only on the ALL item type; another type with no items
            // still shows the empty list and the tab bar.
            if (fragment.adapter.getItemCount() == 0 && fragment.itemType == GroupsLogItem.GroupCallItemType.ALL) {
                // 0 is View.VISIBLE and 8 is View.GONE; the tab bar is only handled outside
                // compact mode.
                fragment.contentView.setVisibility(0);
                if (!fragment.compact) {
                    fragment.tabBar.setVisibility(8);
                }
                ((View) fragment.listView).setVisibility(8);
                fragment.emptyView.setVisibility(0);
                final GroupCallLogFragment frag = fragment;
                final int n = frag.groupIndex;
                String s2;
                // A groupIndex of -1 means no single group is chosen, so a generic message is
                // used; compact mode uses the assigned variants.
                if (n == -1) {
                    if (fragment.compact) {
                        s2 = fragment.getResources().getString(R.string.group_log_assigned_empty);
                    }
                    else {
                        s2 = fragment.getResources().getString(R.string.group_log_empty);
                    }
                }
                else {
                    String string;
                    if (f.compact) {
                        // In the group case, the group's name is formatted into the message.
                        string = frag.getResources().getString(R.string.group_log_assigned_empty_group, new Object[] { GroupCallLogFragment.getGroupName(fragment, fragment.groupIndex) });
                    }
                    else {
                        string = frag.getResources().getString(R.string.group_log_empty_group, new Object[] { GroupCallLogFragment.getGroupName(fragment, fragment.groupIndex) });
                    }
                    s2 = string;
                }
                ((TextView)fragment.emptyView.findViewById(R.id.group_log_empty_text)).setText((CharSequence)s2);
            }
            else {
                fragment.contentView.setVisibility(0);
                if (!fragment.compact) {
                    fragment.tabBar.setVisibility(0);
                }
                ((View) fragment.listView).setVisibility(0);
                fragment.emptyView.setVisibility(8);
            }
            if (f.compact) {
                // This gives, for example, the assigned title followed by "  (12)" when the
                // adapter holds 12 items.
                final StringBuilder sb = new StringBuilder();
                sb.append(fragment.getString(R.string.group_log_assigned_title));
                sb.append("  (");
                sb.append(fragment.adapter.getItemCount());
                sb.append(")");
                final String string2 = sb.toString();
                fragment.titleView.setText((CharSequence)string2);
            }
            final GroupsLogRepository repository = fragment.repository;
            final int b = repository.missedCount;
            final int d = repository.unhandledCount;
            final int c = repository.handledCount;
            // For example, 2 missed, 3 unhandled and 5 handled give a total of 10.
            f.totalCount = b + d + c;
            f.allTab.setCount(f.totalCount);
            f.unhandledTab.setCount(d);
            f.missedTab.setCount(b);
            f.handledTab.setCount(c);
            final int h = f.totalCount;
            // With no calls, the ring shows one empty-coloured segment of 100 out of 100 instead
            // of any counts.
            if (h == 0) {
                f.allTab.setSegments(new DonutSegment(f.emptyColor, 100, 100));
            }
            else {
                // Each segment is scaled against the total: with the counts above, 3, 5 and 2 out
                // of 10.
                f.allTab.setSegments(new DonutSegment(f.unhandledColor, h, d), new DonutSegment(f.handledColor, h, c), new DonutSegment(f.missedColor, h, b));
            }
            if (d == 0) {
                f.unhandledTab.setSegments(new DonutSegment(f.emptyColor, 100, 100));
            }
            else {
                // The unhandled share fills the ring and the rest is empty-coloured: 3 of 10
                // leaves an empty segment of 7.
                f.unhandledTab.setSegments(new DonutSegment(f.unhandledColor, f.totalCount, d), new DonutSegment(f.emptyColor, f.totalCount, f.totalCount - d));
            }
            if (c == 0) {
                f.handledTab.setSegments(new DonutSegment(f.emptyColor, 100, 100));
            }
            else {
                f.handledTab.setSegments(new DonutSegment(f.handledColor, f.totalCount, c), new DonutSegment(f.emptyColor, f.totalCount, f.totalCount - c));
            }
            if (b == 0) {
                f.missedTab.setSegments(new DonutSegment(f.emptyColor, 100, 100));
            }
            else {
                f.missedTab.setSegments(new DonutSegment(f.missedColor, f.totalCount, b), new DonutSegment(f.emptyColor, f.totalCount, f.totalCount - b));
            }
            String s3;
            // A selected filter name takes priority; otherwise filterIndex chooses between the
            // all-groups text and the repository's filter name.
            if (fragment.selectedFilterId == -1) {
                if (filterIndex == -1) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(fragment.getString(R.string.group_log_all));
                    sb2.append(" ");
                    sb2.append(fragment.getString(R.string.group_log_groups));
                    s3 = sb2.toString();
                }
                else {
                    s3 = fragment.repository.getFilterName(filterIndex);
                }
            }
            else {
                s3 = f.selectedFilterName;
            }
            fragment.filterLabel.setText((CharSequence)s3);
            fragment.headerFilterLabel.setText((CharSequence)s3);
            // This redraws every row after the list was replaced or extended.
            fragment.adapter.notifyDataSetChanged();
            // The activity is checked again before the refresh spinner is stopped.
            if (fragment.getActivity() != null) {
                fragment.refreshView.setLoading(false);
            }
            // More pages are expected only after a full page was fetched
            final int fetched = fragment.repository.lastFetchCount;
            // With lastFetchCount 31, hasMore is true; with 30 or 0 it is false, so scrolling
            // stops asking for pages.
            fragment.hasMore = fetched != 0 && fetched > 30;
        }
    }

    public LogLoadResponseListener(final GroupCallLogFragment f, final long s, final int x) {
        fragment = f;
        startId = s;
        filterIndex = x;
    }
}
