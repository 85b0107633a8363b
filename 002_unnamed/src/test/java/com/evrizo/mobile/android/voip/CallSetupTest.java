/*
 * Tests the call setup preference and dialling through the main activity against a stub back end
 * for one user. Setup activates that user through the in-call screen test's helper and installs
 * the setup stub, which records callback requests and can be told to refuse them. The first test
 * picks callback in the settings detail and dials. The second presets callback in the
 * configuration and makes the stub refuse. Both wait for the CALLBACK_SUCCESS broadcast and read
 * its state extra. They then check the stub's recorded requests and whether a call was placed or a
 * call intent was started.
 */
package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.SettingsFragment;
import com.evrizo.mobile.android.ui.voip.DialerDialogFragment;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.SetupBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.Supplier;

import unnamed.VoipCallsController;

/**
 * The call set-up from the menu tab's settings: with "call back" chosen, a call from the dialler
 * asks the back end to ring the phone; a refused request dials the number directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
public class CallSetupTest {
    private EvrizoApplication app;
    private BackendServer server;
    /**
     * Records each accepted callback request as JSON in callbacks; setting refusing makes it turn
     * requests down.
     */
    private SetupBackend setup;

    @Before
    public void activated() throws Exception {
        app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        server = InCallScreenTest.activate(app, "setup1");
        setup = SetupBackend.install(server, "setup1@example.test");
    }

    @After
    public void signOut() {
        InCallScreenTest.hangUpAndSignOut(app);
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /**
     * Returns the nav host's shown fragment; call it only after idling the main looper following a
     * navigation.
     */
    private static Fragment shown(MainFragmentActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The CALLBACK_SUCCESS broadcast, once the looper delivered the request's outcome. */
    private Intent awaitCallbackResult() throws InterruptedException {
        // Searches every broadcast Robolectric recorded for the first one with this action. Polls
        // at most 200 times with a 25 ms sleep and a looper idle each time, about 5 s, and returns
        // null if none arrives.
        Supplier<Intent> result = () -> shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> "CALLBACK_SUCCESS".equals(intent.getAction())).findFirst().orElse(null);
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    /** Types the number into the menu tab's dialler and presses its call button. */
    static void dial(MainFragmentActivity main, String number) {
        main.navController.navigate(R.id.nav_dialler);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The dialler is found by type among the nav host's child fragments; get() throws if it is
        // not there.
        DialerDialogFragment dialer = (DialerDialogFragment) host.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof DialerDialogFragment).findFirst().get();
        dialer.binding.numberInput.setText(number);
        // The idle after the tap runs the work the call button posted on the main looper.
        AppStartTest.tap(dialer.binding.fab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callBackChosenInTheSettingsMakesTheDiallerAskTheBackEndToRingThePhone() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // The menu tab's settings entry (its destination).
        main.navController.navigate(R.id.nav_settings);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) shown(main);
        // The summary starts at the direct setup string, matching the direct default read from
        // CallSetup below.
        assertEquals(main.getString(R.string.settings_call_setup_direct), settings.findPreference("callsetup").getSummary().toString());

        settings.findPreference("callsetup").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RadioButton direct = main.findViewById(R.id.settings_call_setup_direct_button);
        RadioButton callback = main.findViewById(R.id.settings_call_setup_callback_button);
        assertTrue(direct.isChecked());
        // Tapping callback unchecks direct and stores callback under CallSetup before the test
        // leaves the detail screen.
        AppStartTest.tap(callback);
        assertFalse(direct.isChecked());
        assertEquals("callback", MobileConfig.instance.getString(MobileConfig.Keys.CallSetup, "direct"));
        main.navController.navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        settings = (SettingsFragment) shown(main);
        // After navigating up, the summary shows the callback string.
        assertEquals(main.getString(R.string.settings_call_setup_callback), settings.findPreference("callsetup").getSummary().toString());

        dial(main, "2025550123");
        Intent result = awaitCallbackResult();
        // A state of true marks an accepted request. The stub recorded exactly one callback, whose
        // destination is the dialled number.
        assertTrue(result.getBooleanExtra("state", false));
        assertEquals(1, setup.callbacks.size());
        assertEquals("2025550123", setup.callbacks.get(0).get("destination").getAsString());
        // The back end rings the phone: no call is placed here.
        assertNull(VoipCallsController.getPrimaryCall());
    }

    @Test
    public void aRefusedCallBackDialsTheNumberDirectly() throws Exception {
        // The back end refuses the call back.
        setup.refusing = true;
        // Granted so the direct dial after the refusal can start a call intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Sets callback directly in the configuration, skipping the settings screen.
        MobileConfig.instance.setString(MobileConfig.Keys.CallSetup, "callback");
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();

        dial(main, "2025550199");
        Intent result = awaitCallbackResult();
        // A state of false together with no recorded request marks the refusal.
        assertFalse(result.getBooleanExtra("state", true));
        assertTrue(setup.callbacks.isEmpty());
        // Skips the other started activities until the first ACTION_CALL intent, whose data is the
        // dialled number as a tel URI.
        Intent started = shadowOf(app).getNextStartedActivity();
        while (started != null && !Intent.ACTION_CALL.equals(started.getAction())) {
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("tel:2025550199", started.getData().toString());
    }
}
