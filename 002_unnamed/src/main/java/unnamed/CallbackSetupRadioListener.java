package unnamed;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.evrizo.mobile.android.MobileConfig;

/**
 * The other side of CallSetupRadioListener: checking this listener's button unchecks the given
 * ("direct") radio button and saves "callback" as the call set-up.
 */
public final class CallbackSetupRadioListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioButton radioButton;

    public CallbackSetupRadioListener(RadioButton radioButton) {
        this.radioButton = radioButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.radioButton.setChecked(false);
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            MobileConfig.instance.setString(MobileConfig.Keys.CallSetup, "callback");
            MobileConfig.instance.save();
        }
    }
}
