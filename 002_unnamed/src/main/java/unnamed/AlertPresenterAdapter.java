/*
 * Adapts caller-ID manager callbacks to a view controller. A failed lookup shows a toast from a
 * string resource. A ready list makes the controller run loadCallerIds; the list passed in is not
 * forwarded.
 */
package unnamed;

import com.evrizo.mobile.android.CallerId;
import com.evrizo.mobile.android.CallerIdsManager;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;

import java.util.ArrayList;

public final class AlertPresenterAdapter implements CallerIdsManager.CallerIdsCallback {
    public final CallerIdViewController presenter;

    public AlertPresenterAdapter(CallerIdViewController presenter) {
        this.presenter = presenter;
    }
    @Override
    public void showLookupError() {
        EvrizoAlertsManager.getInstance().getClass();
        EvrizoAlertsManager.showResourceToast(R.string.callerid_select_failed, 0);
    }

    @Override
    public void onCallerIdsReady(ArrayList<CallerId> callerIDs) {
        // The received callerIDs list is not used here; loadCallerIds takes no arguments.
        this.presenter.loadCallerIds();
    }
}
