/*
 * Groups the app's runtime permission names, checks grant and rationale state through the system,
 * opens system settings screens, and shows rationale and denial dialogs. Request flags and denial
 * counters live in the "permissions_settings" SharedPreferences file, keyed by the
 * EvrizoPermissions text. Counter keys may add a ":" and a context suffix. Instance methods reach
 * that file through the lazily opened getPrefs, and callers share one object through getInstance.
 * The static checks and settings launchers work with the application context rather than a
 * caller's activity.
 */
package com.evrizo.mobile.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;

import java.util.ArrayList;

import unnamed.AppLogger;
import unnamed.DeniedDialogCallback;
import unnamed.DeniedDialogClickListener;
import unnamed.DialogClickHandler2;

public final class PermissionsHandler {
    /**
     * Shared object that getInstance creates on its first call and returns on every later call.
     */
    public static PermissionsHandler instance = null;
    /**
     * Opened on first use by getPrefs; stays null until then.
     */
    public SharedPreferences sharedPreferences = null;

    /**
     * Permission groups built once in the constructor. phonePermissions comes from
     * getPermissionStrings, so it holds two or three entries depending on the device's API level.
     */
    public final String[] contactsPermissions;
    public final String[] audioPermissions;
    public final String[] cameraPermissions;
    public final String[] phonePermissions;
    public final String[] bluetoothPermissions;

    /** Opens the app's system settings page when the dialog's settings button is pressed. */
    public final class SettingsClickListener implements DialogInterface.OnClickListener {
        public SettingsClickListener(Activity activity) {
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            openAppSettings();
        }
    }

    /**
     * Each constant's text is the SharedPreferences key for its flag and the base key for its
     * denial counter. Changing a text orphans the values already stored under the old key.
     */
    public enum EvrizoPermissions {
        Contacts("contacts"),
        Camera("camera"),
        MicroPhone("microphone"),
        Phone("phone"),
        StorageMoxtra("storage_moxtra"),
        MinimizedCallView("minimized_view"),
        Location("location"),
        IsOverlayPermissionAskedOnVoipSetting("overlay_permission_asked_voip"),
        IsOverlayPermissionAskedForCallMinimised("overlay_permission_asked_call_minimised"),
        Bluetooth("bluetooth"),
        ReadPhoneNumbers("read_phone_numbers"),
        FullScreenNotification("full_screen_notification");
        
        private final String text;

        private EvrizoPermissions(String str) {
            this.text = str;
        }

        public String toString() {
            return this.text;
        }
    }

    public PermissionsHandler() {
        this.contactsPermissions = new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS"};
        this.audioPermissions = new String[]{"android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO"};
        this.cameraPermissions = new String[]{"android.permission.CAMERA"};
        // On API 31+ this gives CALL_PHONE, READ_PHONE_STATE and READ_PHONE_NUMBERS. Below 31 it
        // gives only the first two. The Phone mapping always adds entries, so the array is never
        // null.
        this.phonePermissions = getPermissionStrings(new EvrizoPermissions[]{EvrizoPermissions.Phone});
        this.bluetoothPermissions = new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH"};
        getPermissionStrings(new EvrizoPermissions[]{EvrizoPermissions.StorageMoxtra, EvrizoPermissions.Camera, EvrizoPermissions.MicroPhone});
    }

    /**
     * Returns true only if every name is granted, stopping at the first one that is not. An empty
     * array returns false, because the flag starts false and the loop never runs.
     */
    public static boolean hasAllPermissions(String[] strArr) {
        boolean granted = false;
        for (String str : strArr) {
            if (ContextCompat.checkSelfPermission(EvrizoApplication.Companion.getAppContext(), str) == 0) {
                granted = true;
            } else {
                granted = false;
            }
            if (!granted) {
                return granted;
            }
        }
        return granted;
    }

    /**
     * Returns true when the system would show a rationale for at least one of the three contacts
     * permissions. That happens after an earlier denial without "don't ask again"; the call does
     * not test whether the permissions are granted.
     */
    public static boolean hasContactsPermission(AppCompatActivity appCompatActivity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(appCompatActivity, "android.permission.READ_CONTACTS") || ActivityCompat.shouldShowRequestPermissionRationale(appCompatActivity, "android.permission.WRITE_CONTACTS") || ActivityCompat.shouldShowRequestPermissionRationale(appCompatActivity, "android.permission.GET_ACCOUNTS");
    }

    /**
     * Creates the shared handler lazily on first call, with no locking, and returns the same
     * object afterwards.
     */
    public static PermissionsHandler getInstance() {
        if (instance == null) {
            instance = new PermissionsHandler();
        }
        return instance;
    }

    /**
     * Maps enum values to Android permission names in input order. Values with no branch, such as
     * StorageMoxtra or Location-style flags, add nothing. Duplicates are not removed: {Phone,
     * ReadPhoneNumbers} on API 31+ lists READ_PHONE_NUMBERS twice.
     */
    public static String[] getPermissionStrings(EvrizoPermissions[] evrizoPermissionsArr) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (EvrizoPermissions evrizoPermissions : evrizoPermissionsArr) {
            if (evrizoPermissions == EvrizoPermissions.Contacts) {
                arrayList.add("android.permission.READ_CONTACTS");
                arrayList.add("android.permission.WRITE_CONTACTS");
                arrayList.add("android.permission.GET_ACCOUNTS");
            } else if (evrizoPermissions == EvrizoPermissions.Camera) {
                arrayList.add("android.permission.CAMERA");
            } else if (evrizoPermissions == EvrizoPermissions.Location) {
                arrayList.add("android.permission.ACCESS_FINE_LOCATION");
            } else if (evrizoPermissions == EvrizoPermissions.MicroPhone) {
                arrayList.add("android.permission.MODIFY_AUDIO_SETTINGS");
                arrayList.add("android.permission.RECORD_AUDIO");
            } else if (evrizoPermissions == EvrizoPermissions.Phone) {
                arrayList.add("android.permission.CALL_PHONE");
                arrayList.add("android.permission.READ_PHONE_STATE");
                // READ_PHONE_NUMBERS and BLUETOOTH_CONNECT are added only from API level 31, so
                // the same input gives shorter arrays on older devices.
                if (Build.VERSION.SDK_INT >= 31) {
                    arrayList.add("android.permission.READ_PHONE_NUMBERS");
                }
            } else if (evrizoPermissions == EvrizoPermissions.Bluetooth) {
                if (Build.VERSION.SDK_INT >= 31) {
                    arrayList.add("android.permission.BLUETOOTH_CONNECT");
                }
            } else if (evrizoPermissions == EvrizoPermissions.ReadPhoneNumbers && Build.VERSION.SDK_INT >= 31) {
                arrayList.add("android.permission.READ_PHONE_NUMBERS");
            }
        }
        // An empty result becomes null rather than a zero-length array. For example, {Bluetooth}
        // on API 30 returns null, so callers must check before reading the length.
        String[] strArr = arrayList.size() > 0 ? new String[arrayList.size()] : null;
        while (i < arrayList.size()) {
            strArr[i] = (String) arrayList.get(i);
            i++;
        }
        return strArr;
    }

    /**
     * Below API 33 this returns true without any check, because POST_NOTIFICATIONS is a runtime
     * permission only from API 33.
     */
    public static boolean hasNotificationPermission() {
        if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(EvrizoApplication.Companion.getAppContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
            return true;
        }
        return false;
    }

    /**
     * Opens this app's details page in system settings, using a "package:" URI built from the
     * app's package name. It starts from the application context, not an activity.
     */
    public static void openAppSettings() {
        Context globalApplicationContext = EvrizoApplication.Companion.getAppContext();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", globalApplicationContext.getPackageName(), (String) null));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(1350565888);
        globalApplicationContext.startActivity(intent);
    }

    public static void openOverlaySettings() {
        Context globalApplicationContext = EvrizoApplication.Companion.getAppContext();
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.fromParts("package", globalApplicationContext.getPackageName(), (String) null));
        intent.addFlags(1350565888);
        globalApplicationContext.startActivity(intent);
    }

    /**
     * Builds and shows a non-cancelable dialog. The positive button goes to DialogClickHandler2
     * with the activity, and the negative one goes to DeniedDialogClickListener with the callback.
     * The shown dialog is returned so the caller can dismiss it.
     */
    public static AlertDialog showDeniedDialog(FragmentActivity fragmentActivity, DeniedDialogCallback callback) {
        String string = fragmentActivity.getString(R.string.notification_permission_denied_message);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
        builder.setCancelable(false);
        builder.setTitle(R.string.notification_channel_calls);
        builder.setMessage(string);
        builder.setPositiveButton(R.string.permission_open_settings, new DialogClickHandler2(fragmentActivity, 1));
        builder.setNegativeButton(android.R.string.cancel, new DeniedDialogClickListener(callback, 1));
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Reads the counter that incrementDenialCount writes, under the same key rule. Camera with
     * "chat" reads "camera:chat"; a null or empty suffix reads "camera". A key never written gives
     * 0.
     */
    public final int getDenialCount(EvrizoPermissions evrizoPermissions, String str) {
        String str2;
        if (TextUtils.isEmpty(str)) {
            str2 = evrizoPermissions.toString();
        } else {
            str2 = evrizoPermissions.toString() + ":" + str;
        }
        return getPrefs().getInt(str2, 0);
    }

    /**
     * Opens the preferences file once and caches it. Every flag and counter in this class goes
     * through here.
     */
    public final SharedPreferences getPrefs() {
        if (this.sharedPreferences == null) {
            Context globalApplicationContext = EvrizoApplication.Companion.getAppContext();
            this.sharedPreferences = globalApplicationContext.getSharedPreferences("permissions_settings", 0);
        }
        return this.sharedPreferences;
    }

    /**
     * Reads, adds one and writes back with apply. The in-memory value updates at once and the disk
     * write is asynchronous. Three calls for MicroPhone with suffix "x" leave "microphone:x" at 3.
     */
    public final void incrementDenialCount(EvrizoPermissions evrizoPermissions, String str) {
        String str2;
        if (TextUtils.isEmpty(str)) {
            str2 = evrizoPermissions.toString();
        } else {
            str2 = evrizoPermissions.toString() + ":" + str;
        }
        getPrefs().edit().putInt(str2, getPrefs().getInt(str2, 0) + 1).apply();
    }

    /**
     * When a rationale is due, this logs and clears the contacts flag before requesting. The
     * request is made in every case.
     */
    public final void requestContactsPermission(Fragment fragment) {
        if (fragment.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS") || fragment.shouldShowRequestPermissionRationale("android.permission.WRITE_CONTACTS") || fragment.shouldShowRequestPermissionRationale("android.permission.GET_ACCOUNTS")) {
            AppLogger.log(4, "PermissionsHandler", "Displaying contacts permission rationale to provide additional context.");
            getInstance().getPrefs().edit().putBoolean(EvrizoPermissions.Contacts.toString(), false).apply();
        }
        // The system delivers the outcome to the fragment's onRequestPermissionsResult with
        // request code 1.
        fragment.requestPermissions(this.contactsPermissions, 1);
    }

    /**
     * Once any phone permission reports that a rationale should be shown, the flag stays true for
     * the rest of the loop. For example, false, true, false ends as true. The result is whether a
     * rationale applies to any of them, not whether they are granted.
     */
    public final boolean hasPhonePermissions(AppCompatActivity appCompatActivity) {
        String[] strArr = this.phonePermissions;
        int length = strArr.length;
        boolean shouldShow = false;
        for (int i = 0; i < length; i++) {
            String str = strArr[i];
            if (shouldShow || ActivityCompat.shouldShowRequestPermissionRationale(appCompatActivity, str)) {
                shouldShow = true;
            } else {
                shouldShow = false;
            }
        }
        return shouldShow;
    }

    /**
     * Records that the permission was asked for (its flag, the enum text, set true), before the
     * system screen that grants it opens; str is where it was asked.
     */
    public final void onPermissionRequested(EvrizoPermissions evrizoPermissions, String str) {
        AppLogger.log(4, "PermissionsHandler", "Requested " + evrizoPermissions + " from " + str);
        getPrefs().edit().putBoolean(evrizoPermissions.toString(), true).apply();
    }

    /**
     * pointToSettings picks the message that points to settings instead of the plain rationale.
     * The positive button always opens app settings through SettingsClickListener. Cancel is
     * disabled, so only a button closes the dialog.
     */
    public final AlertDialog showRationaleDialog(Activity activity, EvrizoPermissions evrizoPermissions, boolean pointToSettings) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle(R.string.permission_rationale_title);
        builder.setMessage(pointToSettings ? R.string.permission_denied_go_to_settings : R.string.permission_rationale_message);
        builder.setPositiveButton(R.string.permission_open_settings, new SettingsClickListener(activity));
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                PermissionsHandler.EvrizoPermissions permission = evrizoPermissions;
                // On cancel, this marks the permission's flag true if it is not already set. A
                // null permission leaves the preferences untouched.
                if (permission != null && !PermissionsHandler.this.getPrefs().getBoolean(permission.toString(), false)) {
                    PermissionsHandler.this.getPrefs().edit().putBoolean(permission.toString(), true).apply();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
