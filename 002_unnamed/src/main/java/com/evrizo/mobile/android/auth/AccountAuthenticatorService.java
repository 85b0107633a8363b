/*
 * Binds the system's account-authenticator action to one lazily created authenticator kept in a
 * static field. Account creation is the only implemented operation. It makes sure the user
 * configuration is loaded and, once that holds a user name, registers an account of a fixed type
 * named by the mobile configuration. Domain, server address, ticket and user name are copied into
 * the account's user data. The other authenticator callbacks return null.
 */
package com.evrizo.mobile.android.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.UserConfigManager;

import unnamed.AppLogger;

public class AccountAuthenticatorService extends Service
{
    /**
     * Static, so every bind after the first returns the same authenticator, and its service field
     * stays the instance that created it.
     */
    public static Authenticator authenticator;

    @Override
    public final IBinder onBind(Intent intent)
    {
        IBinder ret = null;
        // Other actions get a null binder, so the authenticator is reachable only through the
        // account framework's bind action.
        if (intent.getAction().equals(android.accounts.AccountManager.ACTION_AUTHENTICATOR_INTENT))
        {
            if (authenticator == null)
            {
                Authenticator created = new Authenticator(this);
                // Set before the authenticator is published, since addAccount reads service to get
                // the application context.
                created.service = this;
                authenticator = created;
            }
            ret = authenticator.getIBinder();
        }
        return ret;
    }

    public static final class Authenticator extends AbstractAccountAuthenticator
    {
        public AccountAuthenticatorService service;

        public Authenticator(Context context)
        {
            super(context);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType)
        {
            // Returning null here and in the other unimplemented callbacks gives no result bundle
            // for that operation.
            return null;
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException
        {
            Bundle ret = null;
            AppLogger.log(Log.DEBUG, "com.evrizo.mobile.android.auth.AccountAuthenticatorService", "Going to add account");
            // The config is created lazily and loaded only when no user name is known yet; if
            // loading still finds none, no account is added and null is returned.
            if (UserConfigManager.instance == null)
                UserConfigManager.instance = new UserConfigManager();
            UserConfigManager userConfigManager = UserConfigManager.instance;
            if (!userConfigManager.hasUserName)
                userConfigManager.load();
            if (userConfigManager.hasUserName)
            {
                if (MobileConfig.instance == null)
                    MobileConfig.instance = new MobileConfig();
                Account account = new Account(MobileConfig.instance.getAccountName(),"com.evrizo.mobile.android.evrizo");
                AccountManager accountManager = AccountManager.get(service.getApplicationContext());
                Bundle userData = new Bundle();
                // Each missing setting is stored as an empty string under the key enum's name.
                userData.putString(MobileConfig.Keys.UserDomain.name(), MobileConfig.instance.getString(MobileConfig.Keys.UserDomain, ""));
                userData.putString(MobileConfig.Keys.ServerAddress.name(), MobileConfig.instance.getString(MobileConfig.Keys.ServerAddress, ""));
                userData.putString(MobileConfig.Keys.Ticket.name(), MobileConfig.instance.getString(MobileConfig.Keys.Ticket, ""));
                userData.putString(MobileConfig.Keys.UserName.name(), MobileConfig.instance.getString(MobileConfig.Keys.UserName, ""));
                // No password is stored; when the account manager refuses the account, for example
                // because it already exists, ret stays null.
                if (accountManager.addAccountExplicitly(account, null, userData))
                {
                    ret = new Bundle();
                    ret.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
                    ret.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                }
            }
            return ret;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options)
        {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException
        {
            return null;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType)
        {
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options)
        {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException
        {
            return null;
        }
    }
}
