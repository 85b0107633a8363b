/*
 * Each start command creates a low-importance notification channel and runs in the foreground with
 * a data-sync type while it passes the intent's action to PersonalPresenceManager. It then leaves
 * the foreground and stops itself for that start id.
 */
package com.evrizo.mobile.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

/**
 * Started by the presence widget and its note dialog: "…widgets.setpresence" hands the extras
 * (set_note, set_act, set_timed, set_availability, set_role) to PersonalPresenceManager,
 * "…widgets.refreshpresence" fetches the presence again. It runs in the foreground only while it
 * passes the request on.
 */
public class PersonalPresenceService extends Service {
    public static final String ACTION_SET_PRESENCE = "com.evrizo.mobile.android.widgets.setpresence";
    public static final String ACTION_REFRESH_PRESENCE = "com.evrizo.mobile.android.widgets.refreshpresence";
    private static final String CHANNEL_ID = "presence_service";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel that already exists does not change its importance, so repeating this
        // on each start is harmless.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                getString(R.string.presence_service_channel), NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.presence_service_activity_icon)
                .setContentTitle(getString(R.string.presence_service_updating))
                .build();
        // A service started with startForegroundService must call startForeground promptly, so
        // this comes before any work.
        startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        // With a null intent or an unknown action, the service only goes foreground and stops.
        if (intent != null) {
            if (ACTION_SET_PRESENCE.equals(intent.getAction())) {
                PersonalPresenceManager.getInstance().buildPresenceFromIntent(intent);
            } else if (ACTION_REFRESH_PRESENCE.equals(intent.getAction())) {
                PersonalPresenceManager.getInstance().forceUpdate();
            }
        }
        stopForeground(STOP_FOREGROUND_REMOVE);
        // stopSelf(startId) stops the service only if no later start command has arrived.
        stopSelf(startId);
        // If the process is killed, the service is not recreated until something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
