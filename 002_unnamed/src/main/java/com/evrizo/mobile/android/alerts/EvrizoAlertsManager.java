/*
 * Keeps a priority queue of alerts and tells the app's UI which one to show through
 * package-restricted broadcasts on the com.evrizo.android.alertsmanager action. Every add or
 * remove goes through removeQueuedById and then showNextAlert. showNextAlert broadcasts the queue
 * head as a Parcelable Alert extra when it changes, or a remove flag when the queue empties.
 * AlertComparator sets the order, and Alert carries its fields across the broadcast in its own
 * parcel format. Static helpers also show plain toasts.
 */
package com.evrizo.mobile.android.alerts;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import com.evrizo.mobile.android.EvrizoApplication;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.PriorityQueue;

public final class EvrizoAlertsManager {

  public static EvrizoAlertsManager instance;
  public final HashMap<String, AlertListener> listeners = new HashMap<>();
  /**
   * The alert last broadcast. It is compared by reference with the queue head so the same alert is
   * not sent again.
   */
  public Alert currentAlert;
  public final PriorityQueue<Alert> alertQueue = new PriorityQueue<>(10, new AlertComparator());

  public static EvrizoAlertsManager getInstance() {
    if (instance == null) {
      instance = new EvrizoAlertsManager();
    }
    return instance;
  }

  /**
   * Resolves the string resource and delegates to showToast.
   */
  public static void showResourceToast(int messageId, int type) {
    showToast(type, EvrizoApplication.Companion.getAppContext().getString(messageId));
  }

  /**
   * type is passed on as the duration argument of Toast.makeText.
   */
  public static void showToast(int type, String message) {
    Toast.makeText(
            EvrizoApplication.Companion.getAppContext(),
            message,
            type)
        .show();
  }

  public final void removeAlert(Alert alert) {
    // Alerts without an id are ignored here, whereas removeAlertById accepts a null id.
    if (alert == null || alert.id == null) return;
    removeQueuedById(alert.id);
    listeners.remove(alert.id);
    showNextAlert();
  }

  public final void addAlert(Alert alert) {

    // Dropping any queued alert with the same id first keeps at most one alert per id in the
    // queue, so re-adding an alert replaces the old one.
    removeQueuedById(alert.id);

    alertQueue.add(alert);
    showNextAlert();
  }

  public final void showNextAlert() {
    // With nothing left, currentAlert is cleared and receivers get remove=true instead of an
    // alert.
    if (alertQueue.isEmpty()) {
      currentAlert = null;
      EvrizoApplication.Companion.getAppContext()
          .sendBroadcast(
              new Intent("com.evrizo.android.alertsmanager")
                  .setPackage(EvrizoApplication.Companion.getAppContext().getPackageName())
                  .putExtra("remove", true));
      return;
    }
    // Reference comparison: a new Alert object at the head is broadcast even if its fields match
    // the previous one, while an unchanged head sends nothing.
    if (alertQueue.peek() != currentAlert) {
      currentAlert = alertQueue.peek();
      Intent intent =
          new Intent("com.evrizo.android.alertsmanager")
              .setPackage(EvrizoApplication.Companion.getAppContext().getPackageName());
      intent.putExtra("Alert", currentAlert);
      EvrizoApplication.Companion.getAppContext().sendBroadcast(intent);
    }
  }

  public final void removeAlertById(String id) {
    removeQueuedById(id);
    listeners.remove(id);

    showNextAlert();
  }

  /**
   * Removing through the iterator avoids ConcurrentModificationException. The null-aware
   * comparison lets a null id match queued alerts whose id is null.
   */
  public final void removeQueuedById(String id) {
    Iterator<Alert> iterator = alertQueue.iterator();
    while (iterator.hasNext()) {
      String queuedId = iterator.next().id;
      if (queuedId == null ? id == null : queuedId.equals(id)) {
        iterator.remove();
      }
    }
  }

  /**
   * Priority comes from the id: WARNING_701 gives 1, WARNING_702 gives 2, and any other id gives
   * 0. Among error alerts, an unknown id therefore shows before 701, which shows before 702. These
   * alerts have no action text and an icon of -1.
   */
  public final void addErrorAlert(final String id, String message, boolean isDismissable) {
    addAlert(
        new Alert(
            ALERT_TYPE.TYPE_ERROR,
            message,
            id,
            ALERTS.WARNING_701.name().equals(id)
                ? Alert.PRIORITY_LOW
                : ALERTS.WARNING_702.name().equals(id)
                ? Alert.PRIORITY_MEDIUM
                : Alert.PRIORITY_UNKNOWN,
            isDismissable,
            null,
            -1));
  }

  /**
   * Orders queued alerts: higher alert types first, then lower priority values.
   */
  public static final class AlertComparator implements Comparator {

    /**
     * Example: a TYPE_ERROR (ordinal 5) against a TYPE_INFO (ordinal 1) returns -1, so the error
     * reaches the head. Two TYPE_ERROR alerts with priorities 0 and 2 compare negative, which puts
     * priority 0 first.
     */
    @Override
    public int compare(Object lhs, Object rhs) {
      Alert lhsAlert = (Alert) lhs;
      Alert rhsAlert = (Alert) rhs;
      // Check the type
      if (lhsAlert.type.ordinal() < rhsAlert.type.ordinal()) {
        return 1;
      }
      if (lhsAlert.type.ordinal() > rhsAlert.type.ordinal()) {
        return -1;
      }
      return Integer.compare(lhsAlert.priority, rhsAlert.priority);
    }
  }

  public enum ALERTS {
    WARNING_701,
    WARNING_702,
    WARNING_NETWORK
  }

  public enum ALERT_TYPE {
    TYPE_TOAST,
    TYPE_INFO,
    TYPE_INFO_ACTION,
    TYPE_CONFIRMATION,
    TYPE_WARNING,
    TYPE_ERROR,
    TYPE_INFO_DUBBLE_ACTION;

    /**
     * Unknown names fall back to TYPE_INFO rather than failing the parcel read.
     */
    public static ALERT_TYPE stringToEnum(String value) {
      try {
        return valueOf(value);
      } catch (IllegalArgumentException e) {
        return TYPE_INFO;
      }
    }
  }

  public static final class Alert implements Parcelable {

    public static final Creator<Alert> CREATOR =
        new Creator<Alert>() {
          @Override
          public Alert createFromParcel(Parcel source) {
            // Reads in the order writeToParcel writes: a four-string array (type, message, id,
            // action text), then one boolean, then one int for the icon. Priority is not in the
            // parcel, so it is 0 on the receiving side.
            Alert alert = new Alert();
            String[] data = new String[4];
            source.readStringArray(data);
            alert.actionButtonText = data[3];
            alert.id = data[2];
            alert.message = data[1];
            alert.type = ALERT_TYPE.stringToEnum(data[0]);
            boolean[] booleanData = new boolean[1];
            source.readBooleanArray(booleanData);
            alert.dismissable = booleanData[0];
            int[] priorityData = new int[1];
            source.readIntArray(priorityData);
            alert.icon = priorityData[0];
            return alert;
          }

          @Override
          public Alert[] newArray(int size) {
            return new Alert[size];
          }
        };
    /**
     * Lower values sort first within the same alert type.
     */
    private static final int PRIORITY_UNKNOWN = 0;
    private static final int PRIORITY_LOW = 1;
    private static final int PRIORITY_MEDIUM = 2;
    public ALERT_TYPE type;
    public String message;
    public String actionButtonText;
    public String id;
    public boolean dismissable;
    public int icon;
    public int priority;

    public Alert(
        ALERT_TYPE type,
        String message,
        String id,
        int priority,
        boolean dismissable,
        String actionButtonText,
        int icon) {
      this.type = type;
      this.message = message;
      this.id = id;
      this.priority = priority;
      this.dismissable = dismissable;
      this.actionButtonText = actionButtonText;
      this.icon = icon;
    }

    public Alert() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      String[] data =
          new String[] {this.type.name(), this.message, this.id, this.actionButtonText};
      dest.writeStringArray(data);
      dest.writeBooleanArray(new boolean[] {this.dismissable});
      dest.writeIntArray(new int[] {this.icon});
    }
  }

  public interface AlertListener {
    void onResult(Bundle data);
  }
}
