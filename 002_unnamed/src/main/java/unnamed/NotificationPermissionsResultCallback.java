package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evrizo.mobile.android.ui.MainFragmentActivity;

/**
 * The main screen's result of the permissions onboarding (the R8 group MultiCallbackAdapter's
 * kind 3): a cancelled result whose data says the notification permission was refused lets the
 * main screen handle the notification permissions.
 */
public final class NotificationPermissionsResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainFragmentActivity target;

    public NotificationPermissionsResultCallback(MainFragmentActivity target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Only a result code of 0 that carries data is examined. A missing extra defaults to true,
        // so the handler runs only when the extra is present and false.
        if (result.getResultCode() == 0 && result.getData() != null) {
            Intent intent = result.getData();
            if (!intent.getBooleanExtra("notification-permissions", true)) {
                target.handleNotificationPermissions();
            }
        }
    }
}
