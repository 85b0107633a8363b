/*
 * Drives the settings screen of a signed-in main activity to the transfer entry, opens its detail,
 * picks the third radio option, then checks the stored preference and the entry's summary after
 * going back. Teardown signs out, stops the BackendServer and clears the static MobileConfig and
 * UserConfigManager instances, so the next test loads them afresh.
 */
package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.navigation.fragment.NavHostFragment;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.SettingsFragment;
import com.evrizo.stubs.servers.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The transfer behaviour from the menu tab's settings: its detail stores the pick (TransferModeListener). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
public class TransferSettingTest {
    private EvrizoApplication app;
    private BackendServer server;

    @Before
    public void activated() throws Exception {
        app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        server = InCallScreenTest.activate(app, "alice");
    }

    @After
    public void signOut() {
        InCallScreenTest.hangUpAndSignOut(app);
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    @Test
    public void theTransferEntryStoresTheBehaviourPicked() throws Exception {
        // The start intent comes from the transfer test's helper, which switches the transfer
        // feature on at the server, so the settings list shows a transfer entry.
        Intent start = ContactTransferTest.startWithTheTransferFeature(server);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, start).setup().get();
        main.navController.navigate(R.id.nav_settings);
        // Navigation commits its fragment transaction on the main looper, so the settings fragment
        // exists only after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The settings screen is the NavHostFragment's primary navigation fragment, found in its
        // child fragment manager rather than the activity's.
        SettingsFragment settings = (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(main.getString(R.string.settings_transfer_ask), settings.findPreference("transfer").getSummary().toString());

        settings.findPreference("transfer").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Before any pick, the detail has the first option checked, matching the ask summary
        // above.
        assertTrue(((RadioButton) main.findViewById(R.id.settings_transfer_behaviour_option_1)).isChecked());
        ((RadioButton) main.findViewById(R.id.settings_transfer_behaviour_option_3)).performClick();
        // The default of -1 makes the assertion fail if the click stored nothing, since no enum
        // ordinal is negative.
        assertEquals(MobileConfig.TransferBehaviour.ALWAYS_BLIND_TRANSFER.ordinal(),
                MobileConfig.instance.getInt(MobileConfig.Keys.UserSelectedTransfer, -1));
        main.navController.navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up again after going back instead of reusing the earlier
        // reference, so the summary is read from whichever instance is primary now.
        settings = (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(main.getString(R.string.settings_transfer_blind), settings.findPreference("transfer").getSummary().toString());
    }
}
