/*
 * Shows and hides an ongoing notification while a cellular call is off-hook and a call transfer is
 * active, and reports each change through in-app GSM_TRANSFER_STATE broadcasts.
 * startCallMonitoring subscribes to call-state and connection changes, then syncs with the current
 * call state. An off-hook call shows the notification when CallTransferManager is active and
 * registers CallStateReceiver for AUTO_POPUP_UI; an idle call hides it and unregisters the
 * receiver. The receiver reopens the main screen five seconds after each AUTO_POPUP_UI broadcast
 * unless gsmTransferPopup is set to something other than true.
 */
package com.evrizo.mobile.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.evrizo.mobile.android.alerts.EvrizoAlertsManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;

import java.util.Arrays;

import unnamed.AppLogger;
import unnamed.ConnectionListener;
import unnamed.SelfManagedConnectionHelper;

public final class MidcallNotificationManager implements ConnectionListener {

  /**
   * Its registered flag records whether it is currently registered, so the idle branch unregisters
   * it only when needed.
   */
  public final CallStateReceiver transferReceiver = new CallStateReceiver();
  /**
   * Set from the result of the call-state registration; startCallMonitoring subscribes again only
   * while it is false.
   */
  public boolean midCallActive = false;
  /**
   * Bound to the main looper, so the delayed activity launch runs on the main thread.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public static MidcallNotificationManager instance;
  /**
   * Created on first call; every caller shares this instance and so shares its receiver, handler
   * and monitoring state.
   */
  public static MidcallNotificationManager getInstance() {
    if (instance == null) {
      instance = new MidcallNotificationManager();
    }
    return instance;
  }

  public NotificationManager notificationManager;

  public PhoneStateMonitor callMonitor;

  public final PhoneStateMonitor.CallStateListener2 callStateListener =
          new PhoneStateMonitor.CallStateListener2() {
    // Only OFFHOOK and IDLE are handled; other states, such as ringing, leave the notification and
    // the receiver unchanged.
    @Override
    public void onCallStateChanged(int state) {
      CallStateReceiver receiver = transferReceiver;
      switch (state) {
        case TelephonyManager.CALL_STATE_OFFHOOK:
          if (CallTransferManager.isActive()) {
            showMidCallNotification2();
          }
          // Registered as not exported, so broadcasts from other apps do not reach it.
          IntentFilter intentFilter = new IntentFilter("AUTO_POPUP_UI");
          ContextCompat.registerReceiver(
                  EvrizoApplication.Companion.getAppContext(),
                  receiver,
                  intentFilter,
                  Context.RECEIVER_NOT_EXPORTED);
          receiver.registered = true;
          break;
        case TelephonyManager.CALL_STATE_IDLE:
          hideMidCallNotification2();
          // Guarded by the flag because unregistering a receiver that is not registered throws
          // IllegalArgumentException.
          if (receiver.registered) {
            Context ctx = EvrizoApplication.Companion.getAppContext();
            ctx.unregisterReceiver(receiver);
            receiver.registered = false;
          }
          break;
      }
    }
  };

  /**
   * Connect and disconnect events run the same check: show the notification while a transfer is
   * active, otherwise hide it.
   */
  @Override
  public void onConnected() {
    if (CallTransferManager.isActive()) {
      showMidCallNotification2();
    } else {
      hideMidCallNotification2();
    }
  }

  @Override
  public void onDisconnected() {
    if (CallTransferManager.isActive()) {
      showMidCallNotification2();
    } else {
      hideMidCallNotification2();
    }
  }

  /**
   * Fetched from the application context on first use and then cached.
   */
  public NotificationManager getNotificationManager() {
    if (notificationManager == null) {
      notificationManager = (NotificationManager) EvrizoApplication.Companion
              .getAppContext()
              .getSystemService(Context.NOTIFICATION_SERVICE);
    }
    return notificationManager;
  }

  public void hideMidCallNotification2() {
    NotificationManager manager = getNotificationManager();
    // Looks up whether notification 123891 is actually posted, so the connection helper is told it
    // became invisible only when it was showing.
    boolean isTransferNotificationVisible = Arrays.stream(manager.getActiveNotifications())
            .anyMatch(n -> n.getId() == 123891);
    AppLogger.log(
            Log.DEBUG,
            "MidcallManager",
            "hideMidCallNotification() - isTransferNotificationVisible "
                    + isTransferNotificationVisible
    );

    if (isTransferNotificationVisible) {
      SelfManagedConnectionHelper.setTransferNotificationVisible(false);
    }

    // The cancel, the reset of CallTransferManager.active and the removal of the transfer_cancel
    // alert run on every call, even when nothing was shown, so hiding can be repeated harmlessly.
    manager.cancel(123891);
    CallTransferManager.active = false;
    EvrizoAlertsManager.getInstance().removeAlertById("transfer_cancel");

    Context ctx = EvrizoApplication.Companion.getAppContext();
    // setPackage limits the IDLE broadcast to this app's own receivers.
    Intent intent = new Intent("GSM_TRANSFER_STATE");
    intent.setPackage(ctx.getPackageName());
    intent.putExtra("state", "IDLE");
    EvrizoApplication.Companion.getAppContext().sendBroadcast(intent);
  }

  public void showMidCallNotification2() {
    AppLogger.log(Log.DEBUG, "MidcallManager", "showMidCallNotification()");

    Context ctx = EvrizoApplication.Companion.getAppContext();
    // Channels are created before the builder uses the channel id below, so the notification has a
    // channel to post into.
    NotificationHandler.createNotificationChannels();
    Intent intent = new Intent(ctx, MainFragmentActivity.class);
    intent.setAction("transfer");
    // The tap opens MainFragmentActivity with action transfer; FLAG_UPDATE_CURRENT refreshes any
    // existing pending intent with the same request code 0.
    PendingIntent pendingIntent = PendingIntent.getActivity(
            ctx,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationCompat.Builder builder = new NotificationCompat.Builder(
            ctx,
            "evrizo_app_notifications_without_sound_vibration_channel");
    builder.setContentIntent(pendingIntent);
    String appName = ctx.getString(R.string.app_name);
    builder.setContentTitle(ctx.getString(R.string.nu_mid_call_title, appName));

    builder.setWhen(System.currentTimeMillis());
    // Tapping the notification removes it.
    builder.setAutoCancel(true);
    String message = ctx.getString(R.string.nu_mid_call_message, appName);
    builder.setContentText(message);
    builder.setSmallIcon(R.drawable.ic_notification_transfer);
    Notification notification = builder.build();
    // The ongoing flag is added to the built notification so the user cannot swipe it away;
    // posting with the fixed id 123891 replaces any earlier copy instead of adding another.
    notification.flags |= Notification.FLAG_ONGOING_EVENT;
    getNotificationManager().notify(123891, notification);

    Context broadcastContext = EvrizoApplication.Companion.getAppContext();
    // Sends state SINGLE to this app only, the counterpart of the IDLE broadcast in
    // hideMidCallNotification2.
    Intent broadcastIntent = new Intent("GSM_TRANSFER_STATE");
    broadcastIntent.setPackage(broadcastContext.getPackageName());
    broadcastIntent.putExtra("state", "SINGLE");
    EvrizoApplication.Companion.getAppContext().sendBroadcast(broadcastIntent);
  }

  /**
   * Can be called more than once: subscribing happens only while midCallActive is false, so a
   * failed registration is retried with a new monitor on the next call, while the state sync below
   * runs each time after a monitor exists.
   */
  public void startCallMonitoring() {
    if (!midCallActive) {
      callMonitor = new PhoneStateMonitor();
      midCallActive = callMonitor.registerCallStateListener(callStateListener);
      EvrizoApplication.Companion.getAppContext().registerListener(this);
    }

    if (callMonitor != null) {
      // Syncs with the call state at this moment, so a call already off-hook gets the notification
      // without waiting for a state change.
      int state = PhoneStateMonitor.CallStateReader.INSTANCE.getCallState2();
      AppLogger.log(Log.DEBUG, "MidcallManager", "TelephonyManager call state : " + state);
      if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
        if (CallTransferManager.isActive()) {
          showMidCallNotification2();
        }
      } else if (state == TelephonyManager.CALL_STATE_IDLE) {
        hideMidCallNotification2();
      }
    }
  }

  /**
   * An inner class so it can post to the outer mainHandler.
   */
  public final class CallStateReceiver extends BroadcastReceiver {
    public boolean registered = false;

    @Override
    public void onReceive(Context context, Intent intent) {
      if (MobileConfig.instance == null) {
        MobileConfig.instance = new MobileConfig();
      }
      MobileConfig mobileConfig = MobileConfig.instance;
      // The setting is stored as a string; a missing value defaults to "true", and any value other
      // than exactly "true" turns the popup off.
      boolean gsmTransferPopup = mobileConfig.getString(MobileConfig.Keys.gsmTransferPopup, "true")
        .equals("true");
      if (gsmTransferPopup) {
        // Each broadcast posts its own launch 5000 ms later, and earlier posts are not removed, so
        // repeated broadcasts schedule one launch each.
        mainHandler.postDelayed(new DelayedActivityLauncher(context), 5000);
      }
    }
  }
}
