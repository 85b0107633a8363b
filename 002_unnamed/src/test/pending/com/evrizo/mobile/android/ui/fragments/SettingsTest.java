package com.evrizo.mobile.android.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings from the main screen's menu: the logging entry opens its detail, whose switch stores the setting. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        MobileConfig.instance = new MobileConfig();
        MobileConfig.instance.setString(MobileConfig.Keys.ServerAddress, server.address());
        // The logging switch resumes the engine's log, whose manager registers for push as on a device.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("evrizo-test").setApiKey("test-key").build());
        }
    }

    @After
    public void stop() {
        server.stop();
        MobileConfig.instance = null;
    }

    private static Fragment shown(MainFragmentActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theMenuOpensSettingsAndTheLoggingSwitchStoresTheSetting() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        main.selectTab(R.id.nav_menu_tab);
        shadowOf(Looper.getMainLooper()).idle();
        main.navController.navigate(R.id.nav_settings);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) shown(main);
        assertEquals(main.getString(R.string.settings_off), settings.findPreference("logging").getSummary().toString());

        settings.findPreference("logging").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_settings_detail, main.navController.getCurrentDestination().getId());
        SettingsDetailFragment detail = (SettingsDetailFragment) shown(main);
        CompoundButton loggingSwitch = main.findViewById(R.id.settings_logging_switch);
        loggingSwitch.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MobileConfig.instance.getBoolean(MobileConfig.Keys.EngineLoggingEnabled, false));
        assertTrue(detail.rootView.findViewById(R.id.restart_warning).isShown());

        main.navController.navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        settings = (SettingsFragment) shown(main);
        assertEquals(main.getString(R.string.settings_on), settings.findPreference("logging").getSummary().toString());
        MobileConfig.instance.putBoolean(MobileConfig.Keys.EngineLoggingEnabled, false);
    }
}
