/*
 * Dialog button handler that applies the group chosen in a group call log fragment, then reloads
 * the call log for the chosen group id. Position 0 means no group filter and gives id -1; any
 * other position picks from the fragment's groups list, and the options menu is refreshed only
 * while the fragment is attached to an activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.evrizo.mobile.android.groups.DistributionGroup;
import com.evrizo.mobile.android.ui.fragments.GroupCallLogFragment;

import java.util.ArrayList;

public final class GroupCallLogClickListener implements DialogInterface.OnClickListener {

    public final GroupCallLogFragment fragment;

    public GroupCallLogClickListener(GroupCallLogFragment groupCallLogFragment) {
        this.fragment = groupCallLogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        GroupCallLogFragment groupCallLogFragment = this.fragment;
        int i = groupCallLogFragment.selectedPosition;
        if (i == 0) {
            groupCallLogFragment.selectedGroupId = -1;
        } else {
            ArrayList<DistributionGroup> groups = groupCallLogFragment.groups;
            // Example: selectedPosition 3 picks groups.get(2), because position 0 has no entry in
            // the list.
            groupCallLogFragment.selectedGroupId = groups.get(i - 1).getId();
        }
        groupCallLogFragment.loadCallLog(groupCallLogFragment.selectedGroupId, -1L);
        if (groupCallLogFragment.getActivity() != null) {
            groupCallLogFragment.getActivity().invalidateOptionsMenu();
        }
    }
}
