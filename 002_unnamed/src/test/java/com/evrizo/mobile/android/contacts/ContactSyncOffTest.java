/*
 * Grants the contacts and account permissions, activates the device, stores contact sync as
 * CONTACT_SYNC_ALL and registers the app's sync account with the shadow AccountManager, so there
 * is a sync to turn off. The test navigates to the settings, opens the contact-sync preference,
 * picks the off option and confirms the dialog. It then checks the stored setting and the extras
 * of the sync request that ShadowContentResolver recorded for that account under the contacts
 * authority.
 */
package com.evrizo.mobile.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.carddav.syncadapter.CardDavSyncUtils;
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
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** Contact sync turned off in the settings: a sync is asked for that removes the app's contacts and its sync account. */
@RunWith(RobolectricTestRunner.class)
public class ContactSyncOffTest {
    private EvrizoApplication app;
    private BackendServer server;

    @Before
    public void start() throws Exception {
        app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        // Granted before anything runs, so code that checks these permissions finds them held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        server = BackendServer.start();
        AppStartTest.activate(server, "dedupevoip3");
        // Left as stored: contact sync turned on earlier in the settings (the test's subject is turning it off).
        MobileConfig.instance.setInt(MobileConfig.Keys.ContactSync, MobileConfig.ContactsSyncStatus.CONTACT_SYNC_ALL.ordinal());
        // This account and the one rebuilt by getSyncAccount in the test must be equal, because
        // ShadowContentResolver's recorded status is looked up by account.
        shadowOf(AccountManager.get(app)).addAccount(CardDavSyncUtils.INSTANCE.getSyncAccount(app));
    }

    @After
    public void stop() {
        server.stop();
        // Nulling the singletons makes the next test build fresh ones.
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    @Test
    public void turningTheSyncOffAsksForTheDeletingSync() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        main.navController.navigate(R.id.nav_settings);
        // Idling commits the navigation, so the primary navigation fragment is now the
        // SettingsFragment.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        SettingsFragment settings = (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The preference key is the ContactSync enum's name. Idling afterwards lets the chooser it
        // opens appear before the radio button is looked up.
        settings.findPreference(MobileConfig.Keys.ContactSync.name()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ((RadioButton) main.findViewById(R.id.settings_contact_sync_off)).performClick();
        // Choosing off raises a confirmation, taken here as the latest dialog; its positive button
        // confirms.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The default of -1 matches no ordinal, so a missing key fails instead of passing by
        // chance.
        assertEquals(MobileConfig.ContactsSyncStatus.CONTACT_SYNC_OFF.ordinal(), MobileConfig.instance.getInt(MobileConfig.Keys.ContactSync, -1));
        Account account = CardDavSyncUtils.INSTANCE.getSyncAccount(app);
        // syncExtras is the Bundle passed with the last sync request for this account and
        // authority; both delete flags must be set in it.
        Bundle extras = ShadowContentResolver.getStatus(account, ContactsContract.AUTHORITY).syncExtras;
        assertTrue(extras.getBoolean("delete_all_contacts"));
        assertTrue(extras.getBoolean("delete_syncing_account"));
    }
}
