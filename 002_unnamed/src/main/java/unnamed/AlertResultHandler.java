/*
 * Reacts to an alert result by acting on a stored target, chosen by a kind code fixed at
 * construction. Kind 0 refreshes a group call log fragment reached through a holder. Every other
 * kind opens a section of the main activity and, when a page is current, posts a follow-up action
 * for that page. The result bundle is never read.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.GroupCallLogFragment;

public final class AlertResultHandler implements EvrizoAlertsManager.AlertListener {
    public final int kind;
    public final Object target;

    public AlertResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(Bundle bundle) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                GroupCallLogHolder holder = (GroupCallLogHolder) obj;
                GroupCallLogFragment groupCallLogFragment = holder.fragment;
                groupCallLogFragment.refresh(groupCallLogFragment.currentSelection, -1L);
                return;
            default:
                MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) obj;
                mainFragmentActivity.showSection(2131297256);
                PageHandle page = mainFragmentActivity.getCurrentPage();
                // Posting to the decor view defers the page action to the view's message queue, so
                // it runs only after showSection has returned.
                if (page != null) {
                    ((Activity) mainFragmentActivity).getWindow().getDecorView().post(new PagePostAction(mainFragmentActivity, page, 2131297709, null));
                    return;
                }
                return;
        }
    }
}
