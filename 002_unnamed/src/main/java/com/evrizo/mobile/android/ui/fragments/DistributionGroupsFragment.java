/*
 * Loads the back end's distribution groups as soon as the view exists and lists them in a
 * RecyclerView, one row per group with its name, number, member count, login state and switch.
 * loadGroups shows the progress bar, asks GroupsApi, and on the answer hides the bar and either
 * hands the groups to the adapter or shows the empty text. Each asynchronous callback returns
 * early once the fragment is no longer added, so no view or context is touched after it is
 * detached. GroupLoginCallback reloads the list when its request answers, after a toast on
 * failure. openGroup lists a group's members in a dialog, with a call-log button when a config
 * flag allows it.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.groups.DistributionGroup;
import com.evrizo.mobile.android.groups.GroupsResult;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AcdAgentsListToAcdGroupCallLogArgs;
import unnamed.GroupInfo;
import unnamed.GroupsApi;

/** The distribution groups of the back end, the user's login state in each, and a group's members. */
public final class DistributionGroupsFragment extends Fragment {
    public LoadingIndicator loadingIndicator;
    public GroupsAdapter adapter;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.distribution_groups_fragment, container, false);
        // The progress bar is wrapped so that every request only has to call
        // setLoading(true/false) around its work.
        loadingIndicator = new LoadingIndicator(view.findViewById(R.id.groups_progress));
        emptyView = view.findViewById(R.id.groups_empty);
        RecyclerView list = view.findViewById(R.id.groups_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The adapter keeps the fragment to reach its resources and to build the row listeners.
        adapter = new GroupsAdapter(this);
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Loading starts here rather than in onCreateView's body, so loadingIndicator, adapter and
        // emptyView are all set before any callback can use them.
        loadGroups();
    }

    /** Asks the back end for the groups with their members. */
    public void loadGroups() {
        loadingIndicator.setLoading(true);
        GroupsApi.loadGroups("", "", false, new GroupsApi.GroupsListener() {
            @Override
            public void onLoaded(GroupsResult groups) {
                // The answer can arrive after the user has left the screen; without this guard the
                // views below belong to a destroyed view and requireContext would throw.
                if (!isAdded()) {
                    return;
                }
                loadingIndicator.setLoading(false);
                // The adapter replaces its whole list with the result, so a reload after a login
                // change shows the back end's current state.
                adapter.setGroups(groups.groups);
                // The empty text appears only for an empty result; a non-empty list hides it again
                // after an earlier failure.
                emptyView.setVisibility(groups.groups.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure() {
                if (!isAdded()) {
                    return;
                }
                loadingIndicator.setLoading(false);
                // A failed load shows the empty text but does not clear the adapter, so rows from
                // any earlier load stay as they were.
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Shows the group's members. */
    public void openGroup(GroupInfo group) {
        // Each member becomes its String.valueOf text, which is what the dialog lists and what the
        // call-log screen receives.
        String[] members = new String[group.members.size()];
        for (int i = 0; i < members.length; i++) {
            members[i] = String.valueOf(group.members.get(i));
        }
        // The title joins name and number, e.g. a group "Support" numbered 200 shows "Support
        // (200)".
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(group.name + " (" + group.number + ")")
                .setItems(members, null)
                .setPositiveButton(android.R.string.ok, null);
        // Where the back end keeps the groups' call log, the group's log opens from here.
        if (MobileConfig.instance != null && (MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureGroupsCallLog, false)
                || MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureGroupsCallLogV2, false))) {
            // The call-log screen gets the group's id, a list copy of the member texts, its name
            // and the user's domain.
            builder.setNeutralButton(R.string.group_log_open, (dialog, which) -> NavHostFragment.findNavController(this).navigate(
                    new AcdAgentsListToAcdGroupCallLogArgs(group.id, new ArrayList<>(Arrays.asList(members)), group.name, ApiUrls.getUserDomain())));
        }
        builder.show();
    }

    /** The answer to a login or logout: the groups are read again, or the failure is told. */
    public final class GroupLoginCallback implements GroupsApi.LoginListener {
        public final String groupId;
        public final String groupName;

        public GroupLoginCallback(String groupId, String groupName) {
            this.groupId = groupId;
            this.groupName = groupName;
        }

        @Override
        public void onSuccess() {
            // The callback may answer after the fragment is gone; then nothing is reloaded.
            if (isAdded()) {
                loadGroups();
            }
        }

        @Override
        public void onFailure() {
            if (isAdded()) {
                // After the failure is told the list is read again, so each switch goes back to
                // the login state the back end reports.
                Toast.makeText(requireContext(), getString(R.string.group_login_failed, groupName), Toast.LENGTH_SHORT).show();
                loadGroups();
            }
        }
    }

    /** Shows the progress bar while a request runs. */
    public static final class LoadingIndicator {
        public final LinearProgressIndicator progress;

        public LoadingIndicator(LinearProgressIndicator progress) {
            this.progress = progress;
        }

        public void setLoading(boolean loading) {
            // True shows the bar, false removes it from the layout (GONE, not INVISIBLE).
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    /** One row a group: name, number and members, login state and switch. */
    public static final class GroupsAdapter extends RecyclerView.Adapter<GroupsAdapter.ViewHolder> {
        public final DistributionGroupsFragment fragment;
        public final List<DistributionGroup> groups = new ArrayList<>();

        public GroupsAdapter(DistributionGroupsFragment fragment) {
            this.fragment = fragment;
        }

        public void setGroups(List<DistributionGroup> list) {
            // Clearing and copying the given items means later changes to the caller's list do not
            // alter the rows; notifyDataSetChanged then rebinds every row.
            groups.clear();
            groups.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.distribution_group_row, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            DistributionGroup group = groups.get(position);
            holder.nameText.setText(group.getName());
            // The plural form follows the member count; the format gets the group's number and
            // that count, e.g. number 200 with 3 members.
            holder.infoText.setText(fragment.getResources().getQuantityString(R.plurals.group_members,
                    group.getMembers().size(), group.getNumber(), group.getMembers().size()));
            holder.stateText.setText(group.loggedIn ? R.string.loggedin : R.string.loggedout);
            // Rows are recycled, so the old listener is removed first; otherwise setChecked below
            // would fire the previous group's listener with this group's state.
            holder.loginSwitch.setOnCheckedChangeListener(null);
            holder.loginSwitch.setChecked(group.loggedIn);
            // The listener is attached only after the switch shows the stored state, so binding
            // never triggers a login or logout.
            holder.loginSwitch.setOnCheckedChangeListener(new GroupCheckedChangeListener(this, group, holder));
            holder.loginArea.setOnClickListener(new GroupToggleClickListener(this, holder));
            holder.itemView.setOnClickListener(new GroupItemClickListener(this, group));
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        public static final class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameText;
            public final TextView infoText;
            public final TextView stateText;
            public final MaterialSwitch loginSwitch;
            public final View loginArea;

            public ViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.group_name);
                infoText = view.findViewById(R.id.group_info);
                stateText = view.findViewById(R.id.group_login_state);
                loginSwitch = view.findViewById(R.id.group_login);
                loginArea = view.findViewById(R.id.group_login_area);
            }
        }
    }
}
