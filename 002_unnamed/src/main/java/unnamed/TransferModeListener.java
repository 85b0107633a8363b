/*
 * Saves the transfer behaviour picked in a radio group. Option 1 stores ASK, option 2
 * ALWAYS_ATTENDED_TRANSFER and option 3 ALWAYS_BLIND_TRANSFER, under the UserSelectedTransfer key.
 * Any other checked id is ignored. The shared MobileConfig instance is created on first use if it
 * does not exist yet.
 */
package unnamed;

import android.widget.RadioGroup;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;

public final class TransferModeListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i != R.id.settings_transfer_behaviour_option_1) {
            if (i != R.id.settings_transfer_behaviour_option_2) {
                if (i != R.id.settings_transfer_behaviour_option_3) {
                    // An unknown id leaves the stored setting unchanged.
                    return;
                }
                if (MobileConfig.instance == null) {
                    MobileConfig.instance = new MobileConfig();
                }
                // The enum's ordinal is stored, so reordering TransferBehaviour would change what
                // saved values mean.
                MobileConfig.instance.setInt(MobileConfig.Keys.UserSelectedTransfer, MobileConfig.TransferBehaviour.ALWAYS_BLIND_TRANSFER.ordinal());
                return;
            }
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            MobileConfig.instance.setInt(MobileConfig.Keys.UserSelectedTransfer, MobileConfig.TransferBehaviour.ALWAYS_ATTENDED_TRANSFER.ordinal());
            return;
        }
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig.instance.setInt(MobileConfig.Keys.UserSelectedTransfer, MobileConfig.TransferBehaviour.ASK.ordinal());
    }
}
