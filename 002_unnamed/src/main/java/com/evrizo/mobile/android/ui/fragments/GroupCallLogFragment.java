/*
 * Lists the call log entries of distribution groups, pages them as the list scrolls, and lets the
 * user switch group, switch kind and name entries. In onViewCreated the first page is asked for
 * through loadCallLog while the user's groups are read through GroupsApi; when they arrive they
 * replace the repository's groups and the options menu is rebuilt. loadCallLog stores the group in
 * groupIndex, which the refresh gesture, the kind tabs, the menu, row binding and the reload after
 * an edit all read. The group dialog writes selectedPosition, and the kind tabs change itemType
 * and reload from the newest entry when it differs. A row tap navigates to the caller's entries
 * with the current filters.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.groups.DistributionGroup;
import com.evrizo.mobile.android.groups.GroupsLogItem;
import com.evrizo.mobile.android.groups.GroupsLogRepository;
import com.evrizo.mobile.android.groups.GroupsResult;
import com.evrizo.mobile.android.ui.components.DonutTab;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

import unnamed.AcdGroupCallLogToDetailsArgs;
import unnamed.GroupCallLogClickListener;
import unnamed.GroupsApi;
import unnamed.MissedFilterClickListener;

/**
 * The call log of the user's distribution groups (ACD groups): the entries of one group or of all,
 * paged as the list scrolls, in tabs by kind (all, unhandled, handled, missed) whose rings show
 * the counts; a row opens the caller's entries, a long press edits the entry's name. In the mode
 * of calls assigned to the user (compact) only the list shows, its title counting the entries.
 */
public final class GroupCallLogFragment extends Fragment {
    /**
     * Holds the placeholder group from onCreate until GroupsApi answers; getGroupName reads names
     * from it.
     */
    public final GroupsLogRepository repository = new GroupsLogRepository();
    public LogAdapter adapter;
    public LinearLayoutManager layoutManager;
    public RecyclerView listView;
    public View contentView;
    public View tabBar;
    public View emptyView;
    public TextView titleView;
    public TextView filterLabel;
    public TextView headerFilterLabel;
    public RefreshIndicator refreshView;
    public DonutTab allTab;
    public DonutTab unhandledTab;
    public DonutTab handledTab;
    public DonutTab missedTab;
    public int emptyColor;
    public int unhandledColor;
    public int handledColor;
    public int missedColor;
    /**
     * Kind sent with each page request and marked on the tabs. It keeps its value if the view is
     * made again for the same fragment.
     */
    public GroupsLogItem.GroupCallItemType itemType = GroupsLogItem.GroupCallItemType.ALL;
    /** The group whose log shows (-1: all the user's groups). */
    public int groupIndex = -1;
    /** The group picked in the group dialog, and its place there (0: all groups). */
    public int selectedGroupId = -1;
    public int selectedPosition;
    public int selectedFilterId = -1;
    public String selectedFilterName;
    public int totalCount;
    public int visibleItemCount;
    public int totalItemCount;
    /**
     * False while a page request is out; the error path sets it true again.
     */
    public boolean readyToLoad;
    public boolean hasMore;
    /**
     * Set from callsAssignedToMeMode. It shows the title and narrows requests to the user's own
     * address.
     */
    public boolean compact;
    /**
     * Replaced by the loaded list; the group at index i appears at place i + 1 in the group
     * dialog.
     */
    public ArrayList<DistributionGroup> groups = new ArrayList<>();
    /**
     * Only passed on to the details screen here.
     */
    public HashMap agentsMap;
    public String preSelectedGroupName;
    public int preSelectedGroupId = -1;
    public String groupDomain;
    public Serializable agentsInGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments an empty bundle gives each key its default: -1, null or false.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        preSelectedGroupId = args.getInt("preSelectedGroupId", -1);
        preSelectedGroupName = args.getString("preSelectedGroupName");
        groupDomain = args.getString("group_domain");
        agentsInGroup = args.getSerializable("agentsInGroup");
        compact = args.getBoolean("callsAssignedToMeMode", false);
        selectedGroupId = args.getInt("selectedGroupId", -1);
        // Without a selectedGroupId argument the preselected group is shown first; when both are
        // missing it stays -1, which means all groups.
        if (selectedGroupId == -1) {
            selectedGroupId = preSelectedGroupId;
        }
        if (preSelectedGroupId != -1) {
            // Named until the user's groups are read.
            repository.groups.add(new DistributionGroup(preSelectedGroupId, preSelectedGroupName, "", false));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.group_call_log_fragment, container, false);
        contentView = view.findViewById(R.id.group_log_content);
        tabBar = view.findViewById(R.id.group_log_tabs);
        emptyView = view.findViewById(R.id.group_log_empty);
        titleView = view.findViewById(R.id.group_log_title);
        filterLabel = view.findViewById(R.id.group_log_filter);
        headerFilterLabel = view.findViewById(R.id.group_log_header_filter);
        refreshView = new RefreshIndicator(view.findViewById(R.id.group_log_refresh));
        // Pulling to refresh reloads the group shown, starting from the newest entry.
        refreshView.layout.setOnRefreshListener(() -> loadCallLog(groupIndex, -1L));
        allTab = view.findViewById(R.id.group_log_tab_all);
        unhandledTab = view.findViewById(R.id.group_log_tab_unhandled);
        handledTab = view.findViewById(R.id.group_log_tab_handled);
        missedTab = view.findViewById(R.id.group_log_tab_missed);
        allTab.setOnClickListener(new TypeFilterClickListener(this, GroupsLogItem.GroupCallItemType.ALL, allTab));
        unhandledTab.setOnClickListener(new TypeFilterClickListener(this, GroupsLogItem.GroupCallItemType.UNHANDLED, unhandledTab));
        handledTab.setOnClickListener(new TypeFilterClickListener(this, GroupsLogItem.GroupCallItemType.HANDLED, handledTab));
        missedTab.setOnClickListener(new MissedFilterClickListener(this));
        // Tabs are marked from itemType, so a view that is made again keeps the kind chosen
        // before.
        allTab.setSelected(itemType == GroupsLogItem.GroupCallItemType.ALL);
        unhandledTab.setSelected(itemType == GroupsLogItem.GroupCallItemType.UNHANDLED);
        handledTab.setSelected(itemType == GroupsLogItem.GroupCallItemType.HANDLED);
        missedTab.setSelected(itemType == GroupsLogItem.GroupCallItemType.MISSED);
        // The filter labels name the group shown; a tap on one picks another.
        filterLabel.setOnClickListener(v -> showGroupDialog());
        headerFilterLabel.setOnClickListener(v -> showGroupDialog());
        emptyColor = ContextCompat.getColor(requireContext(), R.color.group_log_empty);
        unhandledColor = ContextCompat.getColor(requireContext(), R.color.group_log_unhandled);
        handledColor = ContextCompat.getColor(requireContext(), R.color.group_log_handled);
        missedColor = ContextCompat.getColor(requireContext(), R.color.group_log_missed);
        // The title shows only in compact mode.
        titleView.setVisibility(compact ? View.VISIBLE : View.GONE);
        listView = view.findViewById(R.id.group_log_list);
        layoutManager = new LinearLayoutManager(inflater.getContext());
        listView.setLayoutManager(layoutManager);
        adapter = new LogAdapter(this);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new LogScrollListener(this));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // selectedGroupId is the argument or the preselected group here. loadCallLog copies it
        // into groupIndex before the request starts, and the groups answer below relies on that.
        loadCallLog(selectedGroupId, -1L);
        GroupsApi.loadGroups("", "", true, new GroupsApi.GroupsListener() {
            @Override
            public void onLoaded(GroupsResult result) {
                groups = result.groups;
                // Clearing drops the placeholder from onCreate in favour of the list that was
                // read.
                repository.groups.clear();
                repository.groups.addAll(result.groups);
                // Points the dialog at the group already shown, whose id loadCallLog stored in
                // groupIndex.
                applyGroupSelection(GroupCallLogFragment.this, groupIndex);
                // The answer can arrive after the fragment has left its activity; rebuilding the
                // menu lets its title use the group name just read.
                if (getActivity() != null) {
                    getActivity().invalidateOptionsMenu();
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /** Reads the group's log from startId on (-1: from the newest entry, replacing the list). */
    public void loadCallLog(int group, long startId) {
        // groupIndex changes before the request, so a refresh, a tab change or the menu use the
        // group just asked for even if the request fails.
        groupIndex = group;
        readyToLoad = false;
        // Only first pages show the refresh spinner; later pages load without it.
        if (startId == -1L) {
            refreshView.setLoading(true);
        }
        // The caller is never given here, and only compact mode adds the user's own address. The
        // answer goes to LogLoadResponseListener along with the start and the group.
        repository.loadLog(group, itemType, null, compact ? repository.getOwnAddress() : null, startId,
                new LogLoadResponseListener(this, startId, group), error -> {
                    // readyToLoad is reset even when the fragment is detached; the spinner and the
                    // alert need the activity.
                    readyToLoad = true;
                    if (getActivity() != null) {
                        refreshView.setLoading(false);
                        EvrizoAlertsManager.getInstance().addErrorAlert("groupLogFailed", getString(R.string.group_log_failed), true);
                    }
                });
    }

    /** Sends the entry's changes; the log is read again with them. */
    public void updateItem(String name, String status, String owner, long id, boolean sendName, boolean sendStatus,
                           boolean sendOwner, int position) {
        // On success the whole log is read again from the newest entry, not only the changed row.
        repository.updateItem(id, name, status, owner, sendName, sendStatus, sendOwner, response -> {
            if (isAdded()) {
                loadCallLog(groupIndex, -1L);
            }
        }, error -> {
            if (isAdded()) {
                EvrizoAlertsManager.getInstance().addErrorAlert("groupLogFailed", getString(R.string.group_log_failed), true);
            }
        });
    }

    /** The group dialog shows this group picked. */
    public static void applyGroupSelection(GroupCallLogFragment fragment, int group) {
        fragment.selectedGroupId = group;
        // 0 stands for all groups and stays when no group has the id.
        fragment.selectedPosition = 0;
        // A match at index i gives place i + 1. With groups of ids 5 and 9, group 9 gives 2 and -1
        // gives 0; a repeated id takes the last match.
        for (int i = 0; i < fragment.groups.size(); i++) {
            if (fragment.groups.get(i).getId() == group) {
                fragment.selectedPosition = i + 1;
            }
        }
    }

    public static String getGroupName(GroupCallLogFragment fragment, int group) {
        return fragment.repository.getFilterName(group);
    }

    /** Opens the caller's entries in the row's group. */
    public void openDetails(GroupsLogItem item) {
        // The order matches the details screen's arguments: the caller, this screen's kind name,
        // the entry's kind name, the entry's group, then selectedGroupId.
        AcdGroupCallLogToDetailsArgs args = new AcdGroupCallLogToDetailsArgs(preSelectedGroupName, preSelectedGroupId, groupDomain,
                agentsInGroup, groups, agentsMap, item.callerNumber, itemType.name(), item.type.name(), item.groupId, selectedGroupId);
        // Navigates with the action id and the argument bundle that the args object carries.
        NavHostFragment.findNavController(this).navigate(args.getActionId(), args.getArguments());
    }

    /** Asks for the entry's new name. */
    public void editItem(int position) {
        GroupsLogItem item = adapter.items.get(position);
        // Records which row is being edited before the dialog opens.
        adapter.currentGroup = position;
        askName(this, item, input -> new LogEditClickListener(this, input, item));
    }

    /** Asks for an entry's new name in a dialog; its OK button's listener is made with the name's field. */
    static void askName(Fragment fragment, GroupsLogItem item, Function<EditText, DialogInterface.OnClickListener> listener) {
        // A fresh field each time, filled with the entry's current name; a null name leaves it
        // empty.
        EditText input = new EditText(fragment.requireContext());
        input.setId(R.id.group_log_name_input);
        input.setText(item.name);
        // listener.apply runs before show, so the OK listener holds the same field the user types
        // into; Cancel only closes the dialog.
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.group_log_edit_name)
                .setView(input)
                .setPositiveButton(android.R.string.ok, listener.apply(input))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu item names the group shown. All groups, or a group the repository cannot name,
        // fall back to the all-groups label.
        String name = groupIndex == -1 ? null : getGroupName(this, groupIndex);
        menu.add(Menu.NONE, R.id.group_log_select_group, Menu.NONE, name == null ? getString(R.string.group_log_all_groups) : name)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the group item is handled here; other items go to the default handling.
        if (item.getItemId() == R.id.group_log_select_group) {
            showGroupDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Lets the user pick the group whose log shows: all groups first, then each group. */
    public void showGroupDialog() {
        // One slot more than there are groups, with the first for all groups, which matches the
        // places applyGroupSelection computes.
        String[] names = new String[groups.size() + 1];
        names[0] = getString(R.string.group_log_all_groups);
        for (int i = 0; i < groups.size(); i++) {
            names[i + 1] = groups.get(i).getName();
        }
        // selectedPosition changes on each tap in the list, before OK is pressed; the OK listener
        // receives this fragment.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.group_log_select_group)
                .setSingleChoiceItems(names, selectedPosition, (dialog, which) -> selectedPosition = which)
                .setPositiveButton(android.R.string.ok, new GroupCallLogClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Shows the log's entries of one kind and marks the kind's tab. */
    public static final class TypeFilterClickListener implements View.OnClickListener {
        public final GroupCallLogFragment fragment;
        public final GroupsLogItem.GroupCallItemType type;
        public final DonutTab tab;

        public TypeFilterClickListener(GroupCallLogFragment fragment, GroupsLogItem.GroupCallItemType type, DonutTab tab) {
            this.fragment = fragment;
            this.type = type;
            this.tab = tab;
        }

        @Override
        public void onClick(View v) {
            // Only a change of kind reloads, from the newest entry; tapping the marked tab again
            // just marks it again.
            if (fragment.itemType != type) {
                fragment.itemType = type;
                fragment.loadCallLog(fragment.groupIndex, -1L);
            }
            // Exactly one of the three kind tabs ends up marked, and this listener always clears
            // the missed tab.
            fragment.allTab.setSelected(tab == fragment.allTab);
            fragment.unhandledTab.setSelected(tab == fragment.unhandledTab);
            fragment.handledTab.setSelected(tab == fragment.handledTab);
            fragment.missedTab.setSelected(false);
        }
    }

    /** The pull-to-refresh spinner while a first page loads. */
    public static final class RefreshIndicator {
        public final SwipeRefreshLayout layout;

        public RefreshIndicator(SwipeRefreshLayout layout) {
            this.layout = layout;
        }

        public void setLoading(boolean loading) {
            layout.setRefreshing(loading);
        }
    }

    /** The log's rows: caller, time, state and handler; a tap opens the caller's entries, a long press edits. */
    public static final class LogAdapter extends RecyclerView.Adapter<LogRowHolder> {
        public final GroupCallLogFragment fragment;
        public ArrayList<GroupsLogItem> items = new ArrayList<>();
        /** The row being edited. */
        public int currentGroup = -1;

        public LogAdapter(GroupCallLogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public LogRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LogRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_call_log_row, parent, false));
        }

        @Override
        public void onBindViewHolder(LogRowHolder holder, int position) {
            GroupsLogItem item = items.get(position);
            // Each row names its group only when all groups are shown.
            holder.bind(item, fragment.groupIndex == -1);
            // The tap uses the item bound here, while the long press looks the row up again by its
            // current position.
            holder.itemView.setOnClickListener(v -> fragment.openDetails(item));
            holder.itemView.setOnLongClickListener(v -> {
                fragment.editItem(holder.getBindingAdapterPosition());
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** A row of the log or of a caller's entries. */
    public static final class LogRowHolder extends RecyclerView.ViewHolder {
        public final TextView callerText;
        public final TextView infoText;
        public final TextView detailsText;

        public LogRowHolder(View view) {
            super(view);
            callerText = view.findViewById(R.id.group_log_row_caller);
            infoText = view.findViewById(R.id.group_log_row_info);
            detailsText = view.findViewById(R.id.group_log_row_details);
        }

        /** The caller (and the name given to the entry), when, the state and the group where asked. */
        public void bind(GroupsLogItem item, boolean withGroup) {
            // An empty or missing name shows only the number; otherwise a name Sales with number
            // 100 shows as Sales (100).
            callerText.setText(item.name == null || item.name.isEmpty() ? item.callerNumber : item.name + " (" + item.callerNumber + ")");
            // time goes to formatDateTime as milliseconds since the epoch and is shown with date
            // and time. The state label comes from group_log_states by the status enum's ordinal,
            // so that array must follow the enum's order.
            String info = DateUtils.formatDateTime(itemView.getContext(), item.time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME)
                    + " · " + itemView.getResources().getStringArray(R.array.group_log_states)[item.status.ordinal()];
            // The handler's name is appended only when the entry has a handler.
            if (item.handler != null) {
                info += " · " + item.handler.name;
            }
            if (withGroup) {
                info += " · " + item.groupName;
            }
            infoText.setText(info);
        }
    }
}
