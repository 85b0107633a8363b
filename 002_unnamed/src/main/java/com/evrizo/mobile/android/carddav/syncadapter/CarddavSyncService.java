/*
 * Keeps a single CardDAV sync adapter in a static field shared by all instances of this service
 * and returns its sync binder on bind. onCreate builds it with the application context under a
 * lock, so concurrent creations build it once, and onBind relies on that having happened.
 */
package com.evrizo.mobile.android.carddav.syncadapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import unnamed.CardDavSyncAdapter;

/**
 * Service exposing the CardDAV sync adapter to the system sync framework.
 */
public class CarddavSyncService extends Service
{
    public static CardDavSyncAdapter syncAdapter;
    public static final Object lock = new Object();

    @Override
    public IBinder onBind(Intent intent)
    {
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        Log.i("SyncService", "Service created");
        synchronized (lock)
        {
            if(syncAdapter == null)
                syncAdapter = new CardDavSyncAdapter(getApplicationContext(), true);
        }
    }
}
