package com.evrizo.mobile.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavDestination;

import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.stubs.servers.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.MenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        // Leaving the history tab rewinds its idle voicemail player, which a device ignores.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // An activated device: the groups tab asks the back end for the user's groups.
        AppStartTest.activate(server, "nav");
    }

    @After
    public void stop() {
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    @Test
    public void eachTabOfTheBottomNavigationOpensItsScreen() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        assertFalse(main.mainViewModel.navigationItems.getValue().isEmpty());
        for (MenuItem tab : main.mainViewModel.navigationItems.getValue()) {
            main.selectTab(tab.getDrawerLabelResId());
            shadowOf(Looper.getMainLooper()).idle();
            // A tab that is a nested graph (the chats) shows its start screen: the screen lies under the tab.
            NavDestination shown = main.navController.getCurrentDestination();
            while (shown != null && shown.getId() != tab.getDrawerLabelResId()) shown = shown.getParent();
            assertNotNull(shown);
            assertEquals(tab.getDrawerLabelResId(), main.selectedPrimaryDestination.getValue());
        }
        // The menu tab's entries: the future presence opens the presence schedule, the dialler
        // its dialog.
        for (int entry : new int[] {R.id.nav_calendar, R.id.nav_dialler}) {
            main.navController.navigate(entry);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(entry, main.navController.getCurrentDestination().getId());
        }
    }
}
