/*
 * Drives the activation form that the app shows at launch against a stub back end started fresh
 * for each test. Before launching, each test installs a new MobileConfig that points at that back
 * end's address. Tests then type into the form's bound views and click its buttons. After each
 * step they poll with await, which runs main-looper work until the status view or a dialog shows
 * the answer. Assertions also read the back end's issued codes, tickets and received calls, so
 * they check both what the app shows and what it actually sent.
 */
package com.evrizo.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;

import com.evrizo.mobile.android.ui.GettingStartedActivity;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    /**
     * Stub back end for this test, stopped in stop; its codes, tickets and received fields let
     * assertions see the server side of each exchange.
     */
    private BackendServer server;
    /**
     * The launched form; tests reach its views through binding and its info and help popup through
     * popup.
     */
    private GettingStartedActivity activity;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        // A new config replaces any left by an earlier test, and the address is set before
        // startLauncher so the form talks to this test's back end.
        MobileConfig.instance = new MobileConfig();
        MobileConfig.instance.setString(MobileConfig.Keys.ServerAddress, server.address());
        // startLauncher resolves the manifest's single launcher activity; the cast holds because
        // this config carries no activation yet.
        activity = (GettingStartedActivity) AppStartTest.startLauncher();
    }

    @After
    public void stop() {
        server.stop();
        // The main screen's start made the app's config manager: the next test starts its own.
        UserConfigManager.instance = null;
    }

    /**
     * Polls for up to 10 s of wall time. Each round runs the work queued on the main looper, so
     * answers posted back to the UI thread take effect, then sleeps 10 ms to let background
     * threads move on. The final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The status view turns visible once the form has a result to report, so tests use visibility
     * as the sign that a request was answered.
     */
    private boolean statusShown() {
        return activity.binding.statusView.getVisibility() == View.VISIBLE;
    }

    @Test
    public void activatesWithTheCodeSentAndOpensTheMainScreen() throws Exception {
        activity.binding.accountInput.setText("alice@example.test");
        activity.binding.requestCodeButton.performClick();
        await(this::statusShown);
        assertEquals("An activation code was sent.", activity.binding.statusView.getText().toString());

        // server.codes maps each account to the code the back end issued, so the real code is
        // entered here.
        activity.binding.codeInput.setText(server.codes.get("alice@example.test"));
        activity.binding.continueButton.performClick();
        // The form finishes itself once activation succeeds and it has started the next screen.
        await(activity::isFinishing);

        MobileConfig config = MobileConfig.instance;
        // The account is split at the '@': the part before goes to UserName and the part after
        // goes to UserDomain.
        assertEquals("alice", config.getString(MobileConfig.Keys.UserName, ""));
        assertEquals("example.test", config.getString(MobileConfig.Keys.UserDomain, ""));
        // server.tickets maps each issued ticket to its account, so the stored ticket must be one
        // the back end gave out for this account.
        assertEquals("alice@example.test", server.tickets.get(config.getString(MobileConfig.Keys.Ticket, "")));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeGivesTheServersMessageAndKeepsTheDeviceUnactivated() throws Exception {
        activity.binding.accountInput.setText("alice@example.test");
        activity.binding.requestCodeButton.performClick();
        await(this::statusShown);
        activity.binding.codeInput.setText("not-the-code");
        activity.binding.continueButton.performClick();
        // Visibility alone is already true from the sent-code message, so the wait continues until
        // the text changes to the server's error.
        await(() -> statusShown() && activity.binding.statusView.getText().toString().startsWith("Wrong"));
        assertEquals("Wrong activation code", activity.binding.statusView.getText().toString());
        // A rejected code stores nothing that would count as configured.
        assertTrue(!MobileConfig.instance.isConfigured());

        // The dialog offers a new try (the code is emptied) or to start over (the account is free again).
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog repeats the server's message.
        assertEquals("Wrong activation code", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button means try again; idle runs the click's queued UI updates before the
        // fields are checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", activity.binding.codeInput.getText().toString());
        // The account stays locked because the code already sent still holds it.
        assertFalse(activity.binding.accountInput.isEnabled());
        activity.binding.codeInput.setText("not-the-code-either");
        activity.binding.continueButton.performClick();
        // A second wrong code is answered with a new dialog, which is detected by its identity
        // changing from the first one.
        await(() -> ShadowDialog.getLatestDialog() != dialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Starting over unlocks the account and also empties the code.
        assertTrue(activity.binding.accountInput.isEnabled());
        assertEquals("", activity.binding.codeInput.getText().toString());
    }

    @Test
    public void aSentCodeHoldsTheAccountUntilStartOver() throws Exception {
        activity.binding.accountInput.setText("alice@example.test");
        activity.binding.requestCodeButton.performClick();
        await(this::statusShown);
        // Once a code is sent, the server field, the account field and the account's clear button
        // all lock.
        assertFalse(activity.binding.serverInput.isEnabled());
        assertFalse(activity.binding.accountInput.isEnabled());
        assertFalse(activity.findViewById(R.id.getting_started_account_clear).isEnabled());

        // Reset unlocks all three and hides the status as GONE, so it takes no layout space.
        activity.findViewById(R.id.getting_started_reset).performClick();
        assertTrue(activity.binding.serverInput.isEnabled());
        assertTrue(activity.binding.accountInput.isEnabled());
        assertTrue(activity.findViewById(R.id.getting_started_account_clear).isEnabled());
        assertEquals(View.GONE, activity.binding.statusView.getVisibility());
    }

    @Test
    public void eachClearButtonEmptiesItsField() {
        // Each row pairs a field's id with the id of its clear button.
        int[][] pairs = {
            {R.id.getting_started_server, R.id.getting_started_server_clear},
            {R.id.getting_started_account, R.id.getting_started_account_clear},
            {R.id.getting_started_code, R.id.getting_started_code_clear},
            {R.id.getting_started_password, R.id.getting_started_password_clear},
            {R.id.getting_started_phone, R.id.getting_started_phone_clear}};
        for (int[] pair : pairs) {
            EditText field = activity.findViewById(pair[0]);
            field.setText("123");
            activity.findViewById(pair[1]).performClick();
            assertEquals("", field.getText().toString());
        }
    }

    @Test
    public void aMobileNumberIsShownWithALeadingPlus() {
        EditText phone = activity.findViewById(R.id.getting_started_phone);
        // The field adds a leading plus as text is entered, and the cursor stays at the end: the
        // selection end equals the new length, which includes the plus.
        phone.setText("15550100");
        assertEquals("+15550100", phone.getText().toString());
        assertEquals(phone.length(), phone.getSelectionEnd());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theInfoAndHelpIconsShowTheirTextUntilTouched() {
        activity.findViewById(R.id.getting_started_server_info).performClick();
        assertTrue(activity.popup.isShowing());
        TextView info = (TextView) activity.popup.getContentView();
        assertEquals(activity.getString(R.string.server_info), info.getText().toString());
        // Its text reads on its background: drawn, the padding's pixels stand out from the text's colour
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shot = Bitmap.createBitmap(info.getWidth(), info.getHeight(), Bitmap.Config.ARGB_8888);
        info.draw(new Canvas(shot));
        // The pixel 16 px in from the left at mid-height is read as padding background, and the
        // text colour must contrast with it by a ratio of at least 4.5 to 1.
        assertTrue(ColorUtils.calculateContrast(info.getCurrentTextColor(), shot.getPixel(16, info.getHeight() / 2)) >= 4.5);
        // A touch-down at the popup content's origin dismisses the popup.
        activity.popup.getContentView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertFalse(activity.popup.isShowing());

        // The help icon reuses the same popup field and fills it with its own text.
        activity.findViewById(R.id.getting_started_account_help).performClick();
        assertEquals(activity.getString(R.string.activation_help), ((TextView) activity.popup.getContentView()).getText().toString());
        assertTrue(activity.popup.isShowing());
    }

    @Test
    public void anAccountWithoutDomainIsRefusedBeforeAnyRequest() {
        // The account has no '@', so the form refuses it locally; server.received staying empty
        // proves that no request went out.
        activity.binding.accountInput.setText("alice");
        activity.binding.requestCodeButton.performClick();
        assertEquals("Enter your account as user@domain.", activity.binding.statusView.getText().toString());
        assertEquals(0, server.received.size());
    }
}
