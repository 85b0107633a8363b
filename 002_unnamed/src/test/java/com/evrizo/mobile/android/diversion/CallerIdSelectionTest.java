/*
 * Walks the outbound caller id flow in a bare activity against the diversion stub. A click on
 * OutboundCallerIdClickListener makes CallerIdViewController show CallerIdSelectionFragment under
 * the tag "outboundCallerIdFragment"; the fragment loads the caller ids, and saving a pick sends a
 * fragment result that the activity's listener hands to CallerIdsManager.selectCallerId. The
 * callback records the manager's current caller id, and the stub's list is checked so only "sales"
 * ends up selected. Teardown also resets ClickThrottle's shared click time.
 */
package com.evrizo.mobile.android.diversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.CallerId;
import com.evrizo.mobile.android.CallerIdsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.DiversionBackend;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CallerIdSelectionFragment;
import unnamed.CallerIdViewController;
import unnamed.ClickThrottle;
import unnamed.OutboundCallerIdClickListener;

/** The outbound caller id row opens the selection; a pick, saved, is kept by the back end. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdSelectionTest {
    private BackendServer server;
    private DiversionBackend backend;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        backend = DiversionBackend.install(server);
        AppStartTest.activate(server, "alice");
    }

    @After
    public void stop() {
        // The row's one-second click guard is app-wide: the next test starts its clock near 0.
        ClickThrottle.lastClickTime = 0;
        server.stop();
        MobileConfig.instance.clearState();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /**
     * Waits up to 20 seconds for the condition, idling the main looper every 10 ms, and returns
     * quietly on timeout so the following assertion reports the failure.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void choosesACallerId() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<CallerId> kept = new ArrayList<>();
        // The listener is registered before the click so the result sent on save reaches it; the
        // request key and the bundle key "callerid" are the ones the fragment's result is read
        // with.
        activity.getSupportFragmentManager().setFragmentResultListener("caller_id_req_key", activity, (key, result) ->
                CallerIdsManager.selectCallerId(result.getParcelable("callerid"), new CallerIdsManager.CallerIdsCallback() {
                    @Override
                    public void showLookupError() {
                    }

                    @Override
                    public void onCallerIdsReady(ArrayList<CallerId> callerIds) {
                        kept.add(CallerIdsManager.getInstance().currentCallerId);
                    }
                }));
        // The row ignores clicks within a second of the last one (the clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The click is simulated by calling onClick directly with a null view.
        new OutboundCallerIdClickListener(new CallerIdViewController(activity.getSupportFragmentManager())).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        CallerIdSelectionFragment fragment = (CallerIdSelectionFragment)
                activity.getSupportFragmentManager().findFragmentByTag("outboundCallerIdFragment");
        await(() -> fragment.adapter.getCount() == 2);
        assertEquals(2, fragment.adapter.getCount());
        // The stub's current caller id +15550100 is the fragment's starting selection.
        assertEquals("+15550100", fragment.initialSelection.number);

        fragment.adapter.getView(0, null, fragment.listView);
        // Only the view for position 1, the sales id, is clicked; picking an entry other than the
        // starting one is what enables the save item.
        View sales = fragment.adapter.getView(1, null, fragment.listView);
        sales.performClick();
        assertTrue(fragment.toolbar.getMenu().findItem(R.id.callerid_save_button).isEnabled());
        // Saving sends the fragment result, and selectCallerId then reports back through
        // onCallerIdsReady.
        fragment.toolbar.getMenu().performIdentifierAction(R.id.callerid_save_button, 0);
        await(() -> !kept.isEmpty());

        assertEquals("sales", kept.get(0).id);
        // Each stored caller id's selected flag must equal whether its id is "sales", so exactly
        // one entry is selected.
        for (JsonElement callerId : backend.callerIds.get("alice@example.test")) {
            assertEquals(callerId.getAsJsonObject().get("id").getAsString().equals("sales"),
                    callerId.getAsJsonObject().get("selected").getAsBoolean());
        }
    }
}
