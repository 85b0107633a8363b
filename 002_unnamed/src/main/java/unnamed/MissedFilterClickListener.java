/*
 * Handles a click on the missed-calls filter of a group call log fragment. It switches the
 * fragment to MISSED items, then marks the missed tab as the only selected tab.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.groups.GroupsLogItem;
import com.evrizo.mobile.android.ui.fragments.GroupCallLogFragment;

public final class MissedFilterClickListener implements View.OnClickListener {
  public final GroupCallLogFragment fragment;

  public MissedFilterClickListener(GroupCallLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    GroupCallLogFragment fragment = this.fragment;
    // The log is reloaded for the current groupIndex only when the filter actually changes;
    // repeated clicks just refresh the tab selection.
    if (fragment.itemType != GroupsLogItem.GroupCallItemType.MISSED) {
      this.fragment.itemType = GroupsLogItem.GroupCallItemType.MISSED;
      this.fragment.loadCallLog(fragment.groupIndex, -1L);
    }
    this.fragment.allTab.setSelected(false);
    this.fragment.missedTab.setSelected(true);
    this.fragment.handledTab.setSelected(false);
    this.fragment.unhandledTab.setSelected(false);
  }
}
