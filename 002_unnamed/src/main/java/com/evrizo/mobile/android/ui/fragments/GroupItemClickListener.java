/*
 * Opens a distribution group when its row is tapped, handing the fragment a GroupInfo built from
 * the group's members, id, name and number.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.view.View;

import com.evrizo.mobile.android.groups.DistributionGroup;

import java.util.ArrayList;

import unnamed.GroupInfo;

public final class GroupItemClickListener implements View.OnClickListener {
    public final DistributionGroupsFragment.GroupsAdapter owner;
    public final DistributionGroup group;

    public GroupItemClickListener(DistributionGroupsFragment.GroupsAdapter owner, DistributionGroup group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        DistributionGroup group = this.group;
        // The members are copied into a new ArrayList, so the list passed on is a different object
        // from the group's own member list.
        GroupInfo params = new GroupInfo(new ArrayList(group.getMembers()), group.getId(), group.getName(), group.getNumber());
        this.owner.fragment.openGroup(params);
    }
}
