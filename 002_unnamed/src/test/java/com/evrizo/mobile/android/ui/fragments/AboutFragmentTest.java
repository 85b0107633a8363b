/*
 * Starts a stub back end and points a fresh MobileConfig at its address, then builds the main
 * activity with a new UserConfigManager. It applies a config carrying only a privacy link before
 * navigating to the about screen. The screen is then checked for its version line, a link span on
 * the privacy text, a hidden imprint, and the navigation still resting on the about destination.
 * stop clears the static MobileConfig so later tests start without it.
 */
package com.evrizo.mobile.android.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;


import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen from the main screen's menu: the version, and the privacy link the config names. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        // The static config must hold the server address before any activity is built, since the
        // instance is shared process-wide.
        MobileConfig.instance = new MobileConfig();
        MobileConfig.instance.setString(MobileConfig.Keys.ServerAddress, server.address());
    }

    @After
    public void stop() {
        server.stop();
        MobileConfig.instance = null;
    }

    @Test
    public void showsTheVersionAndTheConfiguredPrivacyLinkOnly() throws Exception {
        // A fresh manager is in place before setup, so the activity starts without a config left
        // by another test.
        UserConfigManager.instance = new UserConfigManager();
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Lets the activity finish its startup work before the config arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // A config in the server's shape: its wrapper, the user's part, the privacy link, no imprint.
        UserConfigManager.instance.applyConfig(new JSONObject(
                "{\"mobileconfig\":{\"userconfig\":{},\"privacyUrl\":\"https://privacy.example.test/p\"}}"));
        main.navController.navigate(R.id.nav_about);
        shadowOf(Looper.getMainLooper()).idle();

        View view = main.findViewById(R.id.text_version);
        // The version line is the title, a colon and a space, then the app's version label, all
        // joined in that order.
        assertEquals(main.getString(R.string.settings_version_title) + ": " + AppUtils.getVersionLabel(),
                ((TextView) view).getText().toString());
        TextView privacy = main.findViewById(R.id.tvPrivacyPolicy);
        assertEquals(View.VISIBLE, privacy.getVisibility());
        // The privacy text must be a Spanned carrying a URLSpan; the first span's target is
        // compared with the configured link.
        URLSpan[] links = ((Spanned) privacy.getText()).getSpans(0, privacy.getText().length(), URLSpan.class);
        assertEquals("https://privacy.example.test/p", links[0].getURL());
        // The config has no imprint, so its line is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tvImprint).getVisibility());
        assertTrue(main.navController.getCurrentDestination().getId() == R.id.nav_about);
    }
}
