/*
 * Checks the alert queue's order and how the main screen shows it. Two error alerts are queued in
 * the order 702 then 701, and the one shown first is 701. Dismissing its Snackbar then shows 702
 * as the manager's current alert.
 */
package com.evrizo.mobile.android.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.evrizo.mobile.android.ui.MainFragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An error alert queued with the alerts manager is shown on the main screen as a Snackbar; dismissing it removes it. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    /**
     * Clears the manager singleton and the Snackbar statics, so no alert or Snackbar outlives this
     * test.
     */
    @After
    public void tearDown() {
        EvrizoAlertsManager.instance = null;
        AlertSnackbar.currentSnackbar = null;
        AlertSnackbar.activeSnackbars.clear();
    }

    @Test
    public void anErrorAlertIsShownAndDismissingItRemovesIt() {
        // setup() takes the activity through create, start and resume, so it is on screen before
        // alerts are queued.
        MainFragmentActivity activity = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        EvrizoAlertsManager manager = EvrizoAlertsManager.getInstance();
        manager.addErrorAlert("WARNING_702", "Calls are unavailable", true);
        manager.addErrorAlert("WARNING_701", "No connection to the server", true);
        // Runs the main looper so the posted work that shows the queue's head has happened before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The queue's head is shown: among error alerts 701 comes before 702.
        Snackbar bar = AlertSnackbar.currentSnackbar;
        assertNotNull(bar);
        TextView text = bar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("No connection to the server", text.getText().toString());

        // Dismissing the shown Snackbar and idling the looper makes the manager move on to the
        // next alert. One entry is left in the queue afterwards.
        bar.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WARNING_702", manager.currentAlert.id);
        assertEquals("Calls are unavailable", ((TextView) AlertSnackbar.currentSnackbar.getView()
                .findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals(1, manager.alertQueue.size());
    }
}
