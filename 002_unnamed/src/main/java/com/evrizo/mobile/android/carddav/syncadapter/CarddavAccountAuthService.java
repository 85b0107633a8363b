/*
 * Creates a stub account authenticator when the service starts and returns its binder from onBind
 * whatever the intent, so onBind depends on onCreate having run first.
 */
package com.evrizo.mobile.android.carddav.syncadapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.StubAccountAuthenticator;

public class CarddavAccountAuthService extends Service
{
    public StubAccountAuthenticator authenticator;

    @Override
    public IBinder onBind(Intent intent)
    {
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate()
    {
        authenticator = new StubAccountAuthenticator(this);
    }
}
