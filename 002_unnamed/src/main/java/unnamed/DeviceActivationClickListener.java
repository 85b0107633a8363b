/*
 * Click handler that puts the getting-started screen into a busy state, reads the account, code
 * and name fields, starts an activation for an Android device and observes the returned result
 * with a ResultObserver of kind 2.
 */
package unnamed;

import android.view.View;

import com.evrizo.mobile.android.rx.services.deviceactivation.model.DeviceType;
import com.evrizo.mobile.android.ui.GettingStartedActivity;

public final class DeviceActivationClickListener implements View.OnClickListener {
    public final GettingStartedActivity activity;

    public DeviceActivationClickListener(GettingStartedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GettingStartedActivity activity = this.activity;
        // The status is hidden (8 is View.GONE), progress is shown (0 is View.VISIBLE) and submit
        // is disabled, so this button cannot start a second request from this state.
        activity.binding.statusView.setVisibility(8);
        activity.binding.progressView.setVisibility(0);
        activity.binding.submitButton.setEnabled(false);
        String account = activity.binding.accountInput.getText().toString();
        String code = activity.binding.codeInput.getText().toString();
        String name = activity.binding.nameInput.getText().toString();

        String deviceType = DeviceType.ANDROID.getType();
        androidx.lifecycle.m result = (androidx.lifecycle.m) activity.activationService.activate(account, code, code, deviceType, name);

        result.observe(activity, new ResultObserver(this, 2));
    }
}
