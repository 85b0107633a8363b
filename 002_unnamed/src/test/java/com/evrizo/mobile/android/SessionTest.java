/*
 * Drives a whole session against the stub back end: activation through the getting-started form,
 * ticket renewal once the main screen starts, and sign-out from the toolbar menu. The stub's
 * tickets map, from ticket to account, shows which tickets the server still accepts, while
 * MobileConfig holds the device's current ticket. Each step waits by polling the main looper,
 * because the app's network work completes off the test thread.
 */
package com.evrizo.mobile.android;

import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.ui.PermissionsOnboardingActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.evrizo.mobile.android.ui.GettingStartedActivity;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * The stub back end, started fresh for each test and stopped in stop().
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        // A fresh MobileConfig per test, so values such as the ticket and the server address never
        // come from an earlier test.
        MobileConfig.instance = new MobileConfig();
        // A returning user: the permissions onboarding was gone through.
        PermissionsHandler.getInstance().getPrefs().edit().putBoolean(PermissionsOnboardingActivity.DONE, true).commit();
        // Points the app at the stub, so every request in the test reaches this server.
        MobileConfig.instance.setString(MobileConfig.Keys.ServerAddress, server.address());
    }

    @After
    public void stop() {
        // Removes the onboarding flag, so tests that run later see a first-time user unless they
        // set it themselves.
        PermissionsHandler.getInstance().getPrefs().edit().remove(PermissionsOnboardingActivity.DONE).commit();
        server.stop();
        // The main screen's start made the app's config manager: the next test starts its own.
        UserConfigManager.instance = null;
    }

    /**
     * Polls for up to 10 seconds. Each round runs the main looper's pending tasks and sleeps 10
     * ms, so callbacks posted from other threads get delivered. The final assert fails the test on
     * timeout instead of returning quietly.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String ticket() {
        // Returns an empty string when no ticket is stored, so comparisons never meet null.
        return MobileConfig.instance.getString(MobileConfig.Keys.Ticket, "");
    }

    @Test
    public void passwordActivationThenTicketRenewedOnTheMainScreenThenSignOut() throws Exception {
        GettingStartedActivity start = (GettingStartedActivity) AppStartTest.startLauncher();
        start.binding.accountInput.setText("bob@example.test");
        start.binding.passwordInput.setText("bob-pass");
        start.binding.continueButton.performClick();
        // The getting-started screen finishes only once activation succeeds. The ticket it stored
        // must then be one the server maps to the account.
        await(start::isFinishing);
        String activated = ticket();
        assertEquals("bob@example.test", server.tickets.get(activated));

        Intent next = shadowOf(start).getNextStartedActivity();
        ActivityController<MainFragmentActivity> main = Robolectric.buildActivity(MainFragmentActivity.class, next).setup();
        // Starting the main screen renews the ticket. The wait ends when the stored ticket differs
        // from the activated one, and the server must have dropped the old ticket.
        await(() -> !ticket().equals(activated));
        assertFalse(server.tickets.containsKey(activated));
        assertEquals("bob@example.test", server.tickets.get(ticket()));

        // The back end's configuration is applied (UserConfigManager.applyConfig) before the user signs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A stored display name shows the back end's configuration has been applied. Signing out
        // earlier would race with it.
        await(() -> MobileConfig.instance.contains(MobileConfig.Keys.UserDisplayName));
        String renewed = ticket();
        ShadowActivity shadow = shadowOf(main.get());
        // "Sign out" is in the overflow of the main screen's bar, its support action bar.
        Toolbar bar = main.get().requireViewById(R.id.main_toolbar);
        // Requires the bar and its action bar to be shown, so the menu item triggered next is one
        // a user could reach.
        assertTrue(bar.isShown() && main.get().getSupportActionBar().isShowing());
        bar.getMenu().performIdentifierAction(R.id.main_sign_out, 0);
        await(main.get()::isFinishing);
        // Sign-out must make the server forget the ticket, clear the configuration, replace the
        // stored ticket and go back to the getting-started screen.
        assertFalse(server.tickets.containsKey(renewed));
        assertFalse(MobileConfig.instance.isConfigured());
        assertNotEquals(renewed, ticket());
        assertEquals(GettingStartedActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The launcher shows the activation form again.
        assertTrue(AppStartTest.startLauncher().findViewById(R.id.getting_started_title).isShown());
    }
}
