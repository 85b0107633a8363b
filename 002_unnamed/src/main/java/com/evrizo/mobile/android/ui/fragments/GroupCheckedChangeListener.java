/*
 * Reacts to a distribution group's switch being flipped by logging the user into or out of that
 * group. It puts a loading message on the row and turns on the fragment's loading indicator. It
 * sets the login-state label to the requested state at once. It then sends the request through
 * GroupsApi with a GroupLoginCallback from the fragment that carries the group id and name.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.widget.CompoundButton;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.groups.DistributionGroup;

import unnamed.GroupsApi;

public final class GroupCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DistributionGroupsFragment.GroupsAdapter owner;
    public final DistributionGroup group;
    public final DistributionGroupsFragment.GroupsAdapter.ViewHolder holder;

    public GroupCheckedChangeListener(DistributionGroupsFragment.GroupsAdapter owner, DistributionGroup group, DistributionGroupsFragment.GroupsAdapter.ViewHolder holder) {
        this.owner = owner;
        this.group = group;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DistributionGroupsFragment.GroupsAdapter outer = this.owner;
        DistributionGroupsFragment fragment = outer.fragment;
        DistributionGroup group = this.group;
        String groupId = String.valueOf(group.getId());
        // MobileConfig is created on first use here, so the delimited numbers can be read even if
        // nothing else has made an instance yet.
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig config = MobileConfig.instance;
        String delimitedNums = config.getDelimitedNumbers();
        String groupName = group.getName();
        DistributionGroupsFragment.GroupsAdapter.ViewHolder holder = this.holder;
        holder.infoText.setText(fragment.getString(R.string.loading_str));
        fragment.loadingIndicator.setLoading(true);
        // The label shows the requested state before any answer arrives; login and logout take the
        // same arguments, with the group id turned into a string by String.valueOf.
        if (isChecked) {
            holder.stateText.setText(R.string.loggedin);
            GroupsApi.getInstance().login(groupId, groupName, delimitedNums,
                    fragment.new GroupLoginCallback(groupId, groupName));
        } else {
            holder.stateText.setText(R.string.loggedout);
            GroupsApi.getInstance().logout(groupId, groupName, delimitedNums,
                    fragment.new GroupLoginCallback(groupId, groupName));
        }
    }
}
