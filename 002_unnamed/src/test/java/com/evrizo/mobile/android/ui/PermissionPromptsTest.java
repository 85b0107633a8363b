package com.evrizo.mobile.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.evrizo.mobile.android.EvrizoCallsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The app's own dialogs where a permission it asks for is refused, and what their buttons open. */
@RunWith(RobolectricTestRunner.class)
public class PermissionPromptsTest {
    @Before
    public void firstStart() {
        MobileConfig.instance = new MobileConfig();
        PermissionsHandler.getInstance().getPrefs().edit().clear().commit();
    }

    @After
    public void reset() {
        PermissionsHandler.getInstance().getPrefs().edit().clear().commit();
        MobileConfig.instance = null;
    }

    @Test
    public void aNotificationPermissionRefusedInTheOnboardingShowsTheDeniedDialogWhichOpensTheNotificationSettings() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        PermissionsOnboardingActivity onboarding = Robolectric.buildActivity(PermissionsOnboardingActivity.class, opened).setup().get();
        // The last page's button.
        onboarding.finishOnboarding();
        ShadowActivity.PermissionsRequest asked = shadowOf(onboarding).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains("android.permission.POST_NOTIFICATIONS"));
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        onboarding.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        assertTrue(onboarding.isFinishing());

        shadowOf(main).receiveResult(opened, shadowOf(onboarding).getResultCode(), shadowOf(onboarding).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.notification_permission_denied_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        shadowOf(main).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void aCallWhosePhonePermissionIsRefusedShowsThePermissionDialogWhichOpensTheAppSettings() {
        PermissionsHandler.getInstance().getPrefs().edit().putBoolean(PermissionsOnboardingActivity.DONE, true).commit();
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Not signed in to the call engine: the call goes through the phone, which needs its permissions.
        EvrizoCallsManager.getInstance().placeCall("100", main, null, null, null);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(2, asked.requestCode);
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The system no longer asks: the message points to the settings.
        assertEquals(main.getString(R.string.permission_denied_go_to_settings), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void whileTheSystemStillAsksTheRefusedPhonePermissionsRationaleAsksAgain() {
        PermissionsHandler.getInstance().getPrefs().edit().putBoolean(PermissionsOnboardingActivity.DONE, true).commit();
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        String[] phone = PermissionsHandler.getInstance().phonePermissions;
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(phone[0], true);
        EvrizoCallsManager.getInstance().placeCall("100", main, null, null, null);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.permission_rationale_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        assertNotEquals(asked.requestCode, again.requestCode);
        assertEquals(Arrays.asList(phone), Arrays.asList(again.requestedPermissions));
    }

    @Test
    public void theContactsListsPermissionRowAsksAndARefusalForGoodOffersTheAppSettings() {
        PermissionsHandler.getInstance().getPrefs().edit().putBoolean(PermissionsOnboardingActivity.DONE, true).commit();
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        FragmentManager host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        ContactsListFragmentRx contacts = (ContactsListFragmentRx) host.getPrimaryNavigationFragment();
        View row = contacts.requireView().findViewById(R.id.contacts_permission);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(PermissionsHandler.getInstance().contactsPermissions), Arrays.asList(asked.requestedPermissions));
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.contacts_permission_message) + " " + main.getString(R.string.contacts_permission_settings_hint),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }
}
