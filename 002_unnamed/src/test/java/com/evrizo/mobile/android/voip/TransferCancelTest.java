/*
 * Checks, under Robolectric, that a blind phone-call transfer started while the main screen is
 * shown can be cancelled from its alert. The test starts the transfer against a stub calls back
 * end and waits for its listener. It then clicks the alert's Snackbar action and waits until the
 * back end no longer holds the transfer. Finally it checks that the client's transfer state is
 * cleared too. `reset` undoes the onboarding flag, the engine session, the alert and the static
 * singletons the test leaves behind.
 */
package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MidcallNotificationManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.PermissionsOnboardingActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.CallsBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A phone-call transfer started from the main screen is offered for cancelling in its alert; the cancel reaches the back end. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
public class TransferCancelTest {
    private BackendServer server;

    @After
    public void reset() {
        // Removes the onboarding flag set at the start of the test, so it does not carry into
        // later tests.
        PermissionsHandler.getInstance().getPrefs().edit().remove(PermissionsOnboardingActivity.DONE).commit();
        EvrizoApplication app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        // Logs the app's engine out, so its session does not reach the next test.
        app.getEngineManager().engine.logout();
        MidcallNotificationManager.instance = null;
        CallTransferManager.active = false;
        // The alert is removed by its id. A later main screen would otherwise still find it as the
        // current alert.
        EvrizoAlertsManager.getInstance().removeAlertById("transfer_cancel");
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
        server.stop();
    }

    @Test
    public void theTransferAlertsCancelActionCancelsTheTransferAtTheBackEnd() throws Exception {
        EvrizoApplication app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        // A returning user: the permissions onboarding was gone through.
        PermissionsHandler.getInstance().getPrefs().edit().putBoolean(PermissionsOnboardingActivity.DONE, true).commit();
        server = BackendServer.start();
        CallsBackend calls = CallsBackend.install(server);
        AppStartTest.activate(server, "lena");
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Registers the shadowed manager for the default subscription id, so that lookups by
        // subscription reach it.
        shadowOf(telephonyManager).setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultSubscriptionId(), telephonyManager);
        // The transfer is started from the main screen, so that its alert is shown there.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();

        List<String> ids = new ArrayList<>();
        CallTransferManager.startTransfer(main, "+4614", MobileConfig.TransferTypes.BLIND_TRANSFER, new CallTransferManager.TransferListener() {
            @Override public void onTransferSuccess(CallTransferManager.Transport transport, MobileConfig.TransferTypes type, String id) { ids.add(id); }
            @Override public void onTransferFailed(CallTransferManager.Transport transport, int status, String code) { ids.add("failed " + status); }
        });
        // Polls for up to 10 s, running posted main-looper work until the listener reports success
        // or failure.
        long end = System.currentTimeMillis() + 10000;
        while (ids.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one success, with the id the stub assigns. A failure would show here as "failed
        // <status>".
        assertEquals(List.of("transfer-1"), ids);
        assertEquals(Intent.ACTION_CALL, shadowOf(main).getNextStartedActivity().getAction());
        // The stub keeps each pending transfer under its id. This entry must exist before the
        // cancel, so that its removal proves the cancel reached the back end.
        assertTrue(calls.transfers.containsKey("transfer-1"));

        // The main screen shows the transfer's alert with its cancel action.
        assertEquals("transfer_cancel", EvrizoAlertsManager.getInstance().currentAlert.id);
        // The alert appears as a Material Snackbar, so its action button is looked up by the
        // Snackbar's action view id.
        TextView cancel = main.findViewById(com.google.android.material.R.id.snackbar_action);
        assertNotNull(cancel);
        assertEquals(app.getString(R.string.transfer_cancel), cancel.getText().toString());
        cancel.performClick();
        // `end` is reused for a second 10 s wait, this time for the back end to drop transfer-1.
        end = System.currentTimeMillis() + 10000;
        while (calls.transfers.containsKey("transfer-1") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(calls.transfers.containsKey("transfer-1"));
        // Besides the back end, the client's own transfer state must be cleared: no active
        // transfer and no transfer id.
        assertFalse(CallTransferManager.isActive());
        assertNull(CallTransferManager.transferId);
    }
}
