/*
 * Drives transfers to a contact's number through the real main screen under Robolectric, against a
 * back end whose calls path records each transfer request by id in calls.transfers. Setup signs in
 * a returning user with the transfer feature on and phone permissions granted. Each test opens the
 * contacts tab, waits for the first row, then clicks or long-clicks its number. Assertions read
 * CallTransferManager's statics (transferId, activeMenu, transferDialog, transferRequested) and
 * the started intents, so teardown resets those statics and the singletons before the next test.
 */
package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.engine.enginesdkJNI;
import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.CallTransferManager;
import com.evrizo.mobile.android.ContactsManager;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MidcallNotificationManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.contacts.ContactDetailsTest;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.PermissionsOnboardingActivity;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.CallsBackend;
import com.evrizo.stubs.servers.ContactsBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * A transfer to a contact's number from the contacts list, while the back end offers transfers:
 * the phone call through the back end (blind or attended, asked in a dialog or a popup), followed
 * until the back end has it no more; a VoIP call handed on once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
public class ContactTransferTest {
    private EvrizoApplication app;
    private BackendServer server;
    /**
     * Tests read transfer requests here, keyed by transfer id. Removing an entry makes the back
     * end report that transfer as gone.
     */
    private CallsBackend calls;
    /**
     * The main screen's intent returned by activation. Each test builds MainFragmentActivity with
     * it, so the screen starts as it would from the launcher.
     */
    private Intent start;

    @Before
    public void start() throws Exception {
        app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        // A returning user: the permissions onboarding was gone through.
        PermissionsHandler.getInstance().getPrefs().edit().putBoolean(PermissionsOnboardingActivity.DONE, true).commit();
        // The back end's configuration offers transfers.
        server = InCallScreenTest.voipServer(app).feature("httpInitiatedTransfer", true);
        // The contacts path gives the list the row the tests click. CallsBackend's path receives
        // the transfer requests.
        ContactsBackend.install(server);
        calls = CallsBackend.install(server);
        // Cleared so a ContactsManager left by an earlier test in this process is not reused
        // against the new server.
        ContactsManager.instance = null;
        start = AppStartTest.activate(server, "alice");
        // CALL_PHONE covers the ACTION_CALL intents the tests assert. The two phone-state
        // permissions let the app's telephony queries run.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Registers the same shadowed manager for the default subscription, so a per-subscription
        // lookup gets this manager.
        shadowOf(telephonyManager).setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultSubscriptionId(), telephonyManager);
    }

    @After
    public void stop() {
        InCallScreenTest.hangUpAndSignOut(app);
        // Removing the key, rather than writing false, leaves the prefs as a first run would find
        // them.
        PermissionsHandler.getInstance().getPrefs().edit().remove(PermissionsOnboardingActivity.DONE).commit();
        MidcallNotificationManager.instance = null;
        // CallTransferManager keeps its state in statics, which outlive a test. The flag is
        // cleared and reset() is called so the next test starts with no transfer.
        CallTransferManager.active = false;
        CallTransferManager.reset();
        // A started transfer leaves this alert as currentAlert. Removing it keeps the next test's
        // alert checks independent.
        EvrizoAlertsManager.getInstance().removeAlertById("transfer_cancel");
        // Config singletons are dropped so the next test fetches its configuration from its own
        // server.
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
        ContactsManager.instance = null;
        server.stop();
    }

    /** The launcher of the activated device fetches its configuration, where the back end offers transfers: the main screen's intent. */
    static Intent startWithTheTransferFeature(BackendServer server) throws Exception {
        // Passes both the back end's feature name and the app's config key for it to
        // AppStartTest.startWithFeature.
        return AppStartTest.startWithFeature(server, "httpInitiatedTransfer", MobileConfig.Keys.FeatureHTTPTransfer);
    }

    /** The contacts list, the main screen's first tab: Bob's row's number. */
    private static TextView bobsNumber(MainFragmentActivity main) throws InterruptedException {
        // The contacts list is the nav host's primary child fragment. The cast fails if another
        // tab is in front.
        ContactsListFragmentRx list = (ContactsListFragmentRx) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView rows = list.requireView().findViewById(R.id.contacts_list);
        // Waits for adapter data and for row 0 to be laid out. Without the second check,
        // findViewHolderForAdapterPosition below could return null.
        ContactDetailsTest.await(() -> list.adapter.getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Bob Example", list.adapter.rows.get(0).getDisplayName());
        TextView number = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.contact_detail);
        assertEquals("+15550101", number.getText().toString());
        return number;
    }

    private void awaitTransfer(String id) throws InterruptedException {
        // Polls until CallTransferManager holds the back end's id for the new transfer. The tests
        // show the ids numbered from transfer-1 on each fresh server, so a second transfer in one
        // test is transfer-2.
        ContactDetailsTest.await(() -> id.equals(CallTransferManager.transferId));
    }

    @Test
    public void aContactsNumberAsksBlindOrAttendedAndTheBackEndTransfersThePhoneCall() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, start).setup().get();
        TextView number = bobsNumber(main);

        // The setting asks each time: blind.
        number.performClick();
        // Runs the click's posted work so the blind-or-attended dialog is showing before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.transfer_blind), ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button is the blind choice, as the label check just above confirms.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitTransfer("transfer-1");
        assertEquals("BLIND_TRANSFER", calls.transfers.get("transfer-1").get("type").getAsString());
        assertEquals("+15550101", calls.transfers.get("transfer-1").get("destination").getAsString());
        // The phone dials the back end's call-control prefix ("*8") before the number.
        Intent dialled = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dialled.getAction());
        // For a tel: URI the scheme-specific part is the dialled string: the prefix, one type
        // character, then the number's digits without its plus sign.
        assertEquals("*8115550101", dialled.getData().getSchemeSpecificPart());
        assertEquals(main.getString(R.string.transfer_successful), ShadowToast.getTextOfLatestToast());

        // Attended.
        number.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        awaitTransfer("transfer-2");
        assertEquals("ATTENDED_TRANSFER", calls.transfers.get("transfer-2").get("type").getAsString());
        // Only the character after the prefix differs from the blind dial.
        assertEquals("*8315550101", shadowOf(main).getNextStartedActivity().getData().getSchemeSpecificPart());
    }

    @Test
    public void aLongPressOnAContactsNumberOffersBothKindsInAPopup() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, start).setup().get();
        TextView number = bobsNumber(main);

        // performLongClick returns true only if a listener consumed the long press.
        assertTrue(number.performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's "Transfer": no VoIP call goes on, so the phone call is transferred blind.
        assertTrue(CallTransferManager.activeMenu.getMenu().performIdentifierAction(R.id.evrizo_transfer, 0));
        awaitTransfer("transfer-1");
        assertEquals("BLIND_TRANSFER", calls.transfers.get("transfer-1").get("type").getAsString());
        assertEquals(main.getString(R.string.transfer_success_accepted_message), ShadowToast.getTextOfLatestToast());
        assertEquals("*8115550101", shadowOf(main).getNextStartedActivity().getData().getSchemeSpecificPart());
        // Once an item is chosen the popup reference is cleared, so a later long press builds a
        // new one.
        assertNull(CallTransferManager.activeMenu);
    }

    @Test
    public void aTransferTheBackEndNoLongerHasEndsInTheApp() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, start).setup().get();
        bobsNumber(main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitTransfer("transfer-1");
        // While the transfer is pending, the app shows the alert that offers to cancel it.
        assertEquals("transfer_cancel", EvrizoAlertsManager.getInstance().currentAlert.id);

        // 5 s later the back end is asked: it still has the transfer, and is asked again 5 s later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // transferRequested shows that the check was sent. The back end still lists the transfer,
        // so the app keeps it active.
        ContactDetailsTest.await(() -> CallTransferManager.transferRequested);
        assertTrue(CallTransferManager.isActive());

        // The switch finishes the transfer: the back end has it no more, and the app ends it.
        calls.transfers.remove("transfer-1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A null transferId marks the transfer as ended. Its cancel alert is removed along with
        // it.
        ContactDetailsTest.await(() -> CallTransferManager.transferId == null);
        assertFalse(CallTransferManager.isActive());
        assertNull(EvrizoAlertsManager.getInstance().currentAlert);
    }

    @Test
    public void aVoipCallIsHandedToAContactsNumberOnceConfirmed() throws Exception {
        // Passing the launcher intent keeps the transfer feature on for this screen.
        ActivityController<MainFragmentActivity> controller = InCallScreenTest.signedIn(app, start);
        MainFragmentActivity main = controller.get();
        // A call to 201 is held and 202 is answered. The returned call is the active one, 202.
        Call call = InCallScreenTest.secondCallActive(app, controller);
        String callId = call.getCallId();

        bobsNumber(main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With a VoIP call active, the number's click shows a confirmation dialog held on
        // CallTransferManager.transferDialog, not the blind-or-attended choice.
        AlertDialog confirm = (AlertDialog) CallTransferManager.transferDialog;
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The engine's native layer records each blind transfer as call id to destination. The
        // handover goes through the engine, not the back end.
        assertEquals("+15550101", enginesdkJNI.blindTransfers.get(callId));
        assertEquals(Call.CallStates.Terminated, call.getCallState());
        // No back end transfer request was made for the VoIP handover.
        assertTrue(calls.transfers.isEmpty());
    }
}
