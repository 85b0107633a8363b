/*
 * Opens the end-time settings dialog for a presence controller when the view is clicked. The
 * throttle timestamp lives in static ClickThrottle.lastClickTime, so it is shared by all code that
 * uses it, not held per listener.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.evrizo.mobile.android.ui.fragments.PresenceStatusController;

public final class EndTimeClickListener implements android.view.View.OnClickListener {

    public final PresenceStatusController fragment;

    public EndTimeClickListener(PresenceStatusController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - ClickThrottle.lastClickTime < 1000L) {
            // If the last click was at 5000 ms, a click at 5600 ms is dropped; one at 6100 ms goes
            // ahead and becomes the new reference time.
            return;
        }
        ClickThrottle.lastClickTime = SystemClock.elapsedRealtime();
        PresenceSettingsFragment presenceStatus = new PresenceSettingsFragment();
        PresenceStatusController presenceController = fragment;
        // The new dialog is stored on the controller before it is shown, replacing any earlier
        // one. Its arguments carry the expiry time, the selected activity id only when something
        // is selected, the availability flag, and contacts_presence fixed to false.
        presenceController.endTimeDialog = presenceStatus;
        Bundle args = new Bundle();
        args.putString("expiry_time", presenceController.expiryTime);
        UserActivityModel currentActive = presenceController.getSelected();
        if (currentActive != null) {
            args.putString("activity_id", currentActive.getActivityId());
        }
        args.putBoolean("availability", presenceController.availability);
        args.putBoolean("contacts_presence", false);
        ((Fragment) presenceController.endTimeDialog).setArguments(args);
        DialogFragment dialog = presenceController.endTimeDialog;
        FragmentManager manager = presenceController.fragmentManager;
        // getClass() only null-checks the controller's fragment manager; the dialog is then shown
        // in a new transaction under the tag "endtimefragment".
        manager.getClass();
        dialog.show(manager.beginTransaction(), "endtimefragment");
    }

}
