/*
 * Runs the main activity and its navigation graph against a stub back end and checks the settings
 * screen through preference summaries, a detail switch and an opened link. Both tests reach
 * screens with the activity's nav controller and read the shown fragment from the nav host after
 * idling the main looper. The onboarding-done preference is written before activation and removed
 * after each test. The tests also remove or reset the configuration keys they change, and teardown
 * nulls the two configuration singletons.
 */
package com.evrizo.mobile.android.ui.fragments;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.ui.PermissionsOnboardingActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.LinksBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings from the main screen's menu: the logging entry opens its detail, whose switch stores
 * the setting; with the links API on, a link entry opens the address the back end gives.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        // A returning user: the permissions onboarding was gone through.
        PermissionsHandler.getInstance().getPrefs().edit().putBoolean(PermissionsOnboardingActivity.DONE, true).commit();
        // Activation runs after the onboarding flag is written.
        AppStartTest.activate(server, "settings");
    }

    @After
    public void stop() {
        // Removes the flag written in start, so no later test sees a completed onboarding unless
        // it writes the flag itself.
        PermissionsHandler.getInstance().getPrefs().edit().remove(PermissionsOnboardingActivity.DONE).commit();
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /**
     * Returns the fragment currently shown by the nav host. Call it only after idling the main
     * looper following a navigate call, so that the navigation's fragment transaction has run.
     */
    private static Fragment shown(MainFragmentActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theMenuOpensSettingsAndTheLoggingSwitchStoresTheSetting() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // The menu tab is selected first; the settings destination is then reached by navigating
        // to it directly.
        main.selectTab(R.id.nav_menu_tab);
        shadowOf(Looper.getMainLooper()).idle();
        main.navController.navigate(R.id.nav_settings);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) shown(main);
        // Logging starts off, so the summary shows the off string.
        assertEquals(main.getString(R.string.settings_off), settings.findPreference("logging").getSummary().toString());

        // Clicking the logging preference does not toggle it in place; it navigates to the detail
        // destination, as the next assert checks.
        settings.findPreference("logging").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_settings_detail, main.navController.getCurrentDestination().getId());
        SettingsDetailFragment detail = (SettingsDetailFragment) shown(main);
        CompoundButton loggingSwitch = main.findViewById(R.id.settings_logging_switch);
        // Checking the switch stores the engine-logging flag in the configuration and shows the
        // restart warning on the detail view.
        loggingSwitch.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MobileConfig.instance.getBoolean(MobileConfig.Keys.EngineLoggingEnabled, false));
        assertTrue(detail.rootView.findViewById(R.id.restart_warning).isShown());

        // Back on the list, the summary reflects the stored flag and now reads on.
        main.navController.navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        settings = (SettingsFragment) shown(main);
        assertEquals(main.getString(R.string.settings_on), settings.findPreference("logging").getSummary().toString());
        // Returns the flag to false, the value it had at the start of the test.
        MobileConfig.instance.setBoolean(MobileConfig.Keys.EngineLoggingEnabled, false);
    }

    @Test
    public void aLinkEntryOpensTheAddressTheBackEndGives() throws Exception {
        LinksBackend links = LinksBackend.install(server);
        // The stub gets the admin-portal link before the app is started with the linksAPI feature
        // on.
        links.put("example.test", "settings", "LINK_ADMIN_PORTAL", "https://admin.example.test/portal");
        Intent start = AppStartTest.startWithFeature(server, "linksAPI", MobileConfig.Keys.FeatureLinksAPI);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, start).setup().get();
        main.navController.navigate(R.id.nav_settings);
        SettingsFragment settings = null;
        // Polls at most 50 rounds of idle plus 50 ms sleep, about 2.5 s, until the links category
        // is visible. The shown fragment is read again each round because it may still be null or
        // not yet updated.
        for (int i = 0; i < 50 && (settings == null || !settings.findPreference("links").isVisible()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            settings = (SettingsFragment) shown(main);
            sleep();
        }
        assertTrue(settings.findPreference("links").isVisible());
        // Only links the back end gave appear; the recording portal entry stays hidden.
        assertTrue(!settings.findPreference("recording_portal").isVisible());

        // The entry keyed smp_portal is expected to open the admin-portal address the stub
        // returned.
        settings.findPreference("smp_portal").performClick();
        Intent opened = null;
        // Up to 50 rounds of 50 ms each, waiting for an activity start. getNextStartedActivity
        // consumes each intent it returns.
        for (int i = 0; i < 50 && opened == null; i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("https://admin.example.test/portal", opened.getData().toString());
        // Removes the feature flag and all three link keys from the configuration.
        MobileConfig.instance.remove(MobileConfig.Keys.FeatureLinksAPI);
        for (MobileConfig.Keys key : new MobileConfig.Keys[] {MobileConfig.Keys.LINK_ADMIN_PORTAL, MobileConfig.Keys.LINK_UC_ANALYTICS, MobileConfig.Keys.LINK_RECORDING_PORTAL}) {
            MobileConfig.instance.remove(key);
        }
    }

    /**
     * Sleeps 50 ms. An interrupt ends the sleep early and sets the thread's interrupt flag again,
     * so callers can still see it.
     */
    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
