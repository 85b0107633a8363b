package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class OutboundCallerIdClickListener implements View.OnClickListener {
    public final CallerIdViewController host;

    public OutboundCallerIdClickListener(CallerIdViewController callerIdViewController) {
        this.host = callerIdViewController;
    }

    @Override
    public final void onClick(View view) {
        // Ignore clicks that come within a second of the previous one.
        if (SystemClock.elapsedRealtime() - ClickThrottle.lastClickTime < 1000) {
            return;
        }
        // lastClickTime is a static field in ClickThrottle, so this one-second guard is
        // shared with every other user of it.
        ClickThrottle.lastClickTime = SystemClock.elapsedRealtime();
        CallerIdSelectionFragment callerIdSelectionFragment = new CallerIdSelectionFragment();
        FragmentManager fragmentManager = this.host.fragmentManager;
        // The dialog is added under the tag "outboundCallerIdFragment".
        callerIdSelectionFragment.show(fragmentManager.beginTransaction(), "outboundCallerIdFragment");
    }
}
