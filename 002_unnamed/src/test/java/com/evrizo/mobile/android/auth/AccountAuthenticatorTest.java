/*
 * Checks the app's account authenticator as the system reaches it: through the binder that the
 * service returns for the authenticator intent. Before activation no account name is stored, and
 * addAccount returns null. After activating against the stub back end, addAccount names the
 * account and stores the current ticket as user data of the new system account.
 */
package com.evrizo.mobile.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.test.core.app.ApplicationProvider;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.mobile.android.UserConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The system binds the app's account authenticator (the manifest's AccountAuthenticatorService) when
 * an account of the app's type is added: the signed-in user's account is created with the sign-in
 * data; before any user name is stored, none is.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAuthenticatorTest {
    /**
     * The account type passed to addAccount and used to look the account up in AccountManager.
     */
    private static final String TYPE = "com.evrizo.mobile.android.evrizo";

    @After
    public void reset() {
        // Clears the statics the test fills, so the next test binds a new authenticator and starts
        // with no configuration.
        AccountAuthenticatorService.authenticator = null;
        UserConfigManager.instance = null;
        MobileConfig.instance = null;
    }

    @Test
    public void addsTheSignedInUsersAccount() throws Exception {
        MobileConfig.instance = new MobileConfig();
        Intent intent = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT);
        // Binding with the authenticator intent is what creates the authenticator held in the
        // service's static field that the test calls below.
        IBinder binder = Robolectric.buildService(AccountAuthenticatorService.class, intent).create().get().onBind(intent);
        assertNotNull(binder);

        // With a fresh MobileConfig no user is stored, so addAccount must return null.
        assertNull(AccountAuthenticatorService.authenticator.addAccount(null, TYPE, null, null, null));

        BackendServer server = BackendServer.start();
        AppStartTest.activate(server, "alice");
        // The server is stopped before addAccount, so the account is made from what activation
        // stored on the device.
        server.stop();
        Bundle result = AccountAuthenticatorService.authenticator.addAccount(null, TYPE, null, null, null);
        assertEquals("alice@example.test", result.getString(AccountManager.KEY_ACCOUNT_NAME));
        AccountManager accounts = AccountManager.get(ApplicationProvider.getApplicationContext());
        // Takes the first account of the type. The test expects the account just added to be
        // there.
        Account account = accounts.getAccountsByType(TYPE)[0];
        // The ticket is stored under the key's enum name, and it must equal the ticket in
        // MobileConfig.
        assertEquals(MobileConfig.instance.getString(MobileConfig.Keys.Ticket, ""), accounts.getUserData(account, MobileConfig.Keys.Ticket.name()));
    }
}
