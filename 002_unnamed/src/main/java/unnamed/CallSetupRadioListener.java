/*
 * Reacts to a radio button being checked by unchecking the paired button, setting the call setup
 * mode to "direct" and saving the configuration.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.evrizo.mobile.android.MobileConfig;

public final class CallSetupRadioListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioButton radioButton;

    public CallSetupRadioListener(RadioButton radioButton1) {
        this.radioButton = radioButton1;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing, so the saved mode changes only when this button becomes
        // selected.
        if (isChecked) {
            this.radioButton.setChecked(false);
            // The shared MobileConfig instance is created on first use, so the write and the save
            // below both reach the same instance.
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            MobileConfig mobileConfig = MobileConfig.instance;
            mobileConfig.setString(MobileConfig.Keys.CallSetup, "direct");
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            MobileConfig mobileConfig2 = MobileConfig.instance;
            mobileConfig2.save();
        }
    }
}
