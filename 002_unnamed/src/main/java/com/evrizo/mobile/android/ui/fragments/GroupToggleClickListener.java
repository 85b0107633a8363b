/*
 * Handles a tap on a group row by flipping its login switch. It puts the loading message in the
 * row's info text, sets the state label from the switch's checked state, then toggles the switch.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.evrizo.mobile.android.R;

public final class GroupToggleClickListener implements View.OnClickListener {
    public final DistributionGroupsFragment.GroupsAdapter owner;
    public final DistributionGroupsFragment.GroupsAdapter.ViewHolder holder;

    public GroupToggleClickListener(DistributionGroupsFragment.GroupsAdapter owner, DistributionGroupsFragment.GroupsAdapter.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.infoText.setText(this.owner.fragment.getString(R.string.loading_str));
        // The checked state is read from the holder's switch, while the label and the switch that
        // gets toggled are looked up inside the tapped view, so that view must contain
        // group_login_state and group_login.
        if (((CompoundButton)this.holder.loginSwitch).isChecked()) {
            ((TextView)view.findViewById(R.id.group_login_state)).setText(R.string.loggedin);
        } else {
            ((TextView)view.findViewById(R.id.group_login_state)).setText(R.string.loggedout);
        }
        ((MaterialSwitch)view.findViewById(R.id.group_login)).toggle();
    }
}
