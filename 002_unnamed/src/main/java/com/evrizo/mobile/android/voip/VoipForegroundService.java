/*
 * Keeps a VoIP call running as a foreground service with a notification. onCreate posts a
 * notification straight away through updateNotification, and onStartCommand then acts on a start
 * or stop action carried in the intent. Every path to the foreground goes through
 * startForegroundCompat, which picks the service type from the API level. When the start fails or
 * the audio permissions are missing, it silences a ringing incoming call and, in the permission
 * case, stops the service. The current call is always read from VoipCallsController's primary
 * call, which this service shares with the rest of the app.
 */
package com.evrizo.mobile.android.voip;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.NotificationHandler;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.ui.MainFragmentActivity;

import unnamed.AppLogger;
import unnamed.LogHelper;
import unnamed.VoipCallsController;

public class VoipForegroundService extends Service {
    /**
     * Stops the ringing sound only when the primary call is incoming and still initiating. Any
     * exception from the engine is logged and swallowed, so callers in error paths never fail
     * because of it.
     */
    public static void silenceRingingCall() {
        Call activeCall = VoipCallsController.getPrimaryCall();
        if (activeCall != null && activeCall.isIncoming() && VoipCallsController.getInstance().isCallInitiating(activeCall)) {
            try {
                EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController().stopSound();
                AppLogger.log(4, "VoipForegroundService", "Silenced ringing call");
            } catch (Exception e) {
                AppLogger.error("VoipForegroundService", "Error silencing ringing call: " + e.getMessage());
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppLogger.log(3, "VoipForegroundService", "VoipForegroundService created");
        // Posting a notification here puts the service in the foreground as soon as it is created,
        // before onStartCommand delivers any action.
        updateNotification(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppLogger.log(4, "VoipForegroundService", "VoipForegroundService destroyed");
    }

    /**
     * Promotes the service to the foreground with the given notification, then checks the audio
     * permissions.
     */
    public final void startForegroundCompat(Notification notification, boolean isPhoneCall) {
        try {
            int serviceType;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
                // Example: on API 34 with a phone call the type is MICROPHONE | PHONE_CALL; on API
                // 30, or without a call, it is MICROPHONE alone.
                if (isPhoneCall && Build.VERSION.SDK_INT >= 34) {
                    serviceType |= ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL;
                }
                // Both branches use the same notification id, so each later call replaces the one
                // foreground notification instead of adding another.
                startForeground(123882, notification, serviceType);
                AppLogger.log(4, "VoipForegroundService", "Started foreground service. Type: " + serviceType);
            } else {
                startForeground(123882, notification);
                AppLogger.log(4, "VoipForegroundService", "Started foreground service (pre-Android 11)");
            }
        } catch (Exception e) {
            // Any failure, including the exception Android 12 and later throws when a foreground
            // start is not allowed, stops the ringing and returns before the permission check.
            AppLogger.errorFormatted("VoipForegroundService", "Failed to start ForegroundService", e);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e instanceof ForegroundServiceStartNotAllowedException) {
                AppLogger.error("VoipForegroundService", "App not in valid state for foreground service");
            }
            silenceRingingCall();
            return;
        }

        // This check runs only after a successful start, so a service lacking audio permissions
        // still posts its notification before removing itself.
        if (!PermissionsHandler.hasAllPermissions(PermissionsHandler.getInstance().audioPermissions)) {
            AppLogger.warn("VoipForegroundService", "Microphone permission missing - silencing and stopping");
            silenceRingingCall();
            stopServiceForeground();
        }
    }

    public final void stopServiceForeground() {
        AppLogger.log(3, "VoipForegroundService", "Initiating service stop");
        try {
            // STOP_FOREGROUND_REMOVE also removes the notification; stopSelf still runs if this
            // throws.
            stopForeground(STOP_FOREGROUND_REMOVE);
        } catch (Exception e) {
            AppLogger.error("VoipForegroundService", "Error removing foreground status: " + e.getMessage());
        }
        stopSelf();
    }

    /**
     * Builds the notification for the primary call if one exists and the handler returns one;
     * otherwise it builds a generic "call in progress" notification that opens
     * MainFragmentActivity.
     */
    public final void updateNotification(boolean stoppingService) {
        AppLogger.log(4, "VoipForegroundService", "Updating notification - stoppingService=" + stoppingService);
        Call activeCall = VoipCallsController.getPrimaryCall();
        Notification notification;
        boolean hasCallNotification;

        if (activeCall != null) {
            String callStateDescription = EvrizoApplication.Companion.getInstance().getEngineManager().describeCallState(activeCall);
            notification = NotificationHandler.INSTANCE.buildVoipCallNotification(callStateDescription, activeCall.getUniqueId());
            // This flag becomes isPhoneCall, so the phone-call service type is requested only when
            // a real call notification was built.
            hasCallNotification = notification != null;
        } else {
            notification = null;
            hasCallNotification = false;
        }

        if (notification == null) {
            // When stopping, the channel named for no sound or vibration is used; otherwise the
            // VoIP calls channel is used.
            String channelId = stoppingService ?
                    "evrizo_app_notifications_without_sound_vibration_channel" :
                    "evrizo_app_voip_calls_notifications";

            final NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
            builder.setAutoCancel(true);
            builder.setContentTitle(getString(R.string.voip_call_in_progress));
            builder.setSmallIcon(R.drawable.ic_notification_call);
            builder.setContentText("");
            builder.setSubText("");
            builder.setWhen(System.currentTimeMillis());

            // Android 12 and later require PendingIntents to declare mutability;
            // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with request code 0.
            final int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            final Intent fallbackIntent = new Intent(this, MainFragmentActivity.class);
            final PendingIntent tempPendingIntent = PendingIntent.getActivity(this, 0, fallbackIntent, flags);

            if (tempPendingIntent != null) {
                builder.setContentIntent(tempPendingIntent);
            } else {
                AppLogger.error("VoipForegroundService", "Failed to create notification PendingIntent");
            }

            notification = builder.build();
        }
        startForegroundCompat(notification, hasCallNotification);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.log(4, "VoipForegroundService", "onStartCommand");
        // The system delivers a null intent when it restarts a sticky service after killing it.
        if (intent == null || intent.getAction() == null) {
            // without an action, keep running only while a call is active
            if (VoipCallsController.getPrimaryCall() == null) {
                stopServiceForeground();
            }
            // START_NOT_STICKY keeps the system from restarting the service again through this
            // path.
            return START_NOT_STICKY;
        }

        final String serviceAction = intent.getAction();
        LogHelper.logEvent("Received action: ", 3, serviceAction, "VoipForegroundService");
        if ("com.evrizo.mobile.android.voip.startforeground".equals(serviceAction)) {
            String startCallId = intent.getStringExtra("callId");
            String startCallDescription = intent.getStringExtra("callState");

            // Without a call id there is no call notification to build, so the generic quiet
            // notification is posted and then the service stops.
            if (startCallId == null || startCallId.isEmpty()) {
                AppLogger.warn("VoipForegroundService", "Start foreground intent missing valid CALL_ID extra");
                updateNotification(true);
                stopServiceForeground();
                return START_STICKY;
            }

            AppLogger.log(4, "VoipForegroundService", "Received Start Foreground Intent: callId=" + startCallId + ", state=" + startCallDescription);
            if (startCallId.isEmpty()) {
                AppLogger.warn("VoipForegroundService", "updateVoipCallNotification called with invalid callId");
                return START_STICKY;
            }
            // If the handler returns null, no foreground call is made and the notification already
            // shown stays.
            Notification callNotification = NotificationHandler.INSTANCE.buildVoipCallNotification(startCallDescription, startCallId);
            if (callNotification != null) {
                startForegroundCompat(callNotification, true);
                AppLogger.log(4, "VoipForegroundService", "updateVoipCallNotification in Foreground service");
            }

            return START_STICKY;
        }

        // The call id is only logged; the service stops whichever call ended.
        if ("com.evrizo.mobile.android.voip.stopforeground".equals(serviceAction)) {
            String stopCallId = intent.getStringExtra("callId");
            AppLogger.log(4, "VoipForegroundService", "Received Stop Foreground Intent - callId=" + (stopCallId != null ? stopCallId : "(unknown)"));

            updateNotification(true);
            stopServiceForeground();
            return START_STICKY;
        }

        // Unrecognised actions are handled like a stop.
        AppLogger.warn("VoipForegroundService", "Unknown service action: " + serviceAction);
        updateNotification(true);
        stopServiceForeground();
        return START_STICKY;
    }
}
