package unnamed;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.ui.components.GroupedDropdown;

/**
 * The end-time dialog's diversion option picked (MultiCallbackAdapter2's kind 11, which stays out
 * with its R8 group): none (0) and voicemail (1) close the number input and allow confirming; a
 * number (2) opens it and allows confirming only a valid number.
 */
public final class PresenceDiversionOptionListener implements GroupedDropdown.OnOptionSelectedListener {
    public final PresenceSettingsFragment fragment;

    public PresenceDiversionOptionListener(PresenceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionSelected(int i) {
        fragment.presenceMode = i;
        if (i == 0 || i == 1) {
            fragment.optionsDropdown.setInputEnabled(false);
            fragment.optionsDropdown.setGrouped(false);
            fragment.setConfirmEnabled(true);
        } else if (i == 2) {
            fragment.optionsDropdown.setInputEnabled(true);
            fragment.optionsDropdown.setGrouped(true);
            fragment.setConfirmEnabled(AppUtils.isValidPhoneNumber(fragment.optionsDropdown.getInputText()));
        }
    }
}
