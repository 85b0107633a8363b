/*
 * Shows one caller's entries in one group's call log. onCreate reads the navigation arguments into
 * args and takes the caller, group id and entry kind from them. onViewCreated then asks for the
 * first page through loadPage, and each answer either fills or extends the adapter's list. Rows
 * use GroupCallLogFragment's row holder, and a long press goes through editItem to a name dialog.
 * updateItem sends changes through the repository. readyToLoad is false while a page request is
 * out, and hasMore records whether the last page held more than 30 entries.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.groups.GroupsLogItem;
import com.evrizo.mobile.android.groups.GroupsLogRepository;

import java.util.ArrayList;

import unnamed.GroupCallLogDetailFragmentArgs;

/**
 * One caller's entries in a group's call log, paged as the list scrolls: a tap shows a row's
 * details, a long press edits the entry's name, and the changed entry replaces its row.
 */
public final class GroupCallLogDetailFragment extends Fragment {
    /**
     * Makes the page and update requests for this screen; its lastFetchCount is read after each
     * page to set hasMore.
     */
    public final GroupsLogRepository repository = new GroupsLogRepository();
    public GroupCallLogDetailFragmentArgs args;
    public LogDetailAdapter adapter;
    public LinearLayoutManager layoutManager;
    public RecyclerView listView;
    public TextView titleView;
    /** The caller whose entries show. */
    public String callId;
    /**
     * Group id from the itemGroupId argument, or -1 when that argument is missing.
     */
    public int groupIndex = -1;
    /**
     * Kind sent with every page request; it stays ALL unless the selectedItemType argument names
     * another constant.
     */
    public GroupsLogItem.GroupCallItemType itemType = GroupsLogItem.GroupCallItemType.ALL;
    public int visibleItemCount;
    public int totalItemCount;
    /**
     * False from the moment a page is asked for until its answer or error arrives.
     */
    public boolean readyToLoad;
    /**
     * True only when the last page brought more than 30 entries: 31 gives true, while 30 or 0 give
     * false.
     */
    public boolean hasMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments an empty bundle is used, so each getInt below yields -1 and each
        // getString yields null.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        args = new GroupCallLogDetailFragmentArgs(bundle.getString("preSelectedGroupName"), bundle.getInt("preSelectedGroupId", -1),
                bundle.getString("group_domain"), bundle.getSerializable("agentsInGroup"), bundle.getSerializable("groups"),
                bundle.getSerializable("agentsMap"), bundle.getString("callerNumber"), bundle.getString("selectedItemType"),
                bundle.getString("itemGroupLogType"), bundle.getInt("itemGroupId", -1), bundle.getInt("selectedGroupId", -1));
        callId = args.getCallerNumber();
        groupIndex = args.getItemGroupId();
        if (args.getSelectedItemType() != null) {
            // valueOf needs the exact name of a GroupCallItemType constant and throws
            // IllegalArgumentException for any other text; GroupCallLogFragment.openDetails passes
            // itemType.name() in this place.
            itemType = GroupsLogItem.GroupCallItemType.valueOf(args.getSelectedItemType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.group_call_log_detail_fragment, container, false);
        titleView = view.findViewById(R.id.group_log_detail_title);
        titleView.setText(callId);
        listView = view.findViewById(R.id.group_log_detail_list);
        layoutManager = new LinearLayoutManager(inflater.getContext());
        listView.setLayoutManager(layoutManager);
        adapter = new LogDetailAdapter(this);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new DetailScrollListener(this));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The first page starts at -1, so it replaces whatever list the adapter holds.
        loadPage(groupIndex, callId, -1L);
    }

    /** Reads the caller's entries in the group from startId on (-1: from the newest, replacing the list). */
    public void loadPage(int group, String caller, long startId) {
        readyToLoad = false;
        repository.loadLog(group, itemType, caller, null, startId, response -> {
            // An answer that arrives after the fragment has left its activity is dropped without
            // touching the list.
            if (!isAdded()) {
                return;
            }
            ArrayList<GroupsLogItem> items = repository.parseItems(response);
            // A start of -1 swaps in the new list, and any other start appends to it, so 20 rows
            // plus a page of 10 give 30.
            if (startId == -1L) {
                adapter.items = items;
            } else {
                adapter.items.addAll(items);
            }
            adapter.notifyDataSetChanged();
            readyToLoad = true;
            int fetched = repository.lastFetchCount;
            // Read after parsing: a fetch count of 31 allows another page, and 30 or fewer stop
            // paging.
            hasMore = fetched != 0 && fetched > 30;
        }, error -> {
            // Reset on failure too, so a later scroll can ask again. The alert needs an attached
            // fragment because getString uses its context.
            readyToLoad = true;
            if (isAdded()) {
                EvrizoAlertsManager.getInstance().addErrorAlert("groupLogFailed", getString(R.string.group_log_failed), true);
            }
        });
    }

    /** Sends the entry's changes; the entry the back end answers with replaces the row. */
    public void updateItem(String name, String status, String owner, long id, boolean sendName, boolean sendStatus,
                           boolean sendOwner, int position) {
        // The row position travels with the response listener; a failure raises the same alert as
        // a failed page.
        repository.updateItem(id, name, status, owner, sendName, sendStatus, sendOwner, new DetailItemResponseListener(this, position),
                error -> {
                    if (isAdded()) {
                        EvrizoAlertsManager.getInstance().addErrorAlert("groupLogFailed", getString(R.string.group_log_failed), true);
                    }
                });
    }

    /** Asks for the entry's new name. */
    public void editItem(int position) {
        GroupsLogItem item = adapter.items.get(position);
        // Records which row is being edited before the dialog opens.
        adapter.currentGroup = position;
        // The dialog is shared with the log screen; the factory turns its name field into this
        // screen's OK listener.
        GroupCallLogFragment.askName(this, item, input -> new DetailEditClickListener(this, input, item));
    }

    /** The caller's entries; a tap opens or closes a row's details, a long press edits the entry. */
    public static final class LogDetailAdapter extends RecyclerView.Adapter<GroupCallLogFragment.LogRowHolder> {
        public final GroupCallLogDetailFragment fragment;
        public ArrayList<GroupsLogItem> items = new ArrayList<>();
        /** The row being edited. */
        public int currentGroup = -1;

        public LogDetailAdapter(GroupCallLogDetailFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public GroupCallLogFragment.LogRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GroupCallLogFragment.LogRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_call_log_row, parent, false));
        }

        @Override
        public void onBindViewHolder(GroupCallLogFragment.LogRowHolder holder, int position) {
            GroupsLogItem item = items.get(position);
            // The info line leaves the group out because the details line below names it.
            holder.bind(item, false);
            holder.detailsText.setVisibility(item.expanded ? View.VISIBLE : View.GONE);
            // The kind's label is picked from group_log_kinds by the enum's ordinal, so that array
            // must list the kinds in the enum's order.
            String details = item.groupName + " · " + holder.itemView.getResources().getStringArray(R.array.group_log_kinds)[item.type.ordinal()];
            // The contact is appended only when both the handler and its contact exist.
            if (item.handler != null && item.handler.contact != null) {
                details += " · " + item.handler.contact.value;
            }
            holder.detailsText.setText(details);
            holder.itemView.setOnClickListener(v -> {
                item.expanded = !item.expanded;
                // Uses the holder's current position rather than the bound position, which can be
                // stale after rows are added or removed.
                notifyItemChanged(holder.getBindingAdapterPosition());
            });
            holder.itemView.setOnLongClickListener(v -> {
                fragment.editItem(holder.getBindingAdapterPosition());
                // Returning true consumes the long press, so no tap follows it.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
