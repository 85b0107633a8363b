/*
 * Turns the presence end-time screen's current choices into a result Bundle when a toolbar menu
 * item is clicked, sends it to the parent fragment manager under a fixed request key, and then
 * closes the fragment. The radio buttons set the end option. MobileConfig feature flags decide
 * whether availability and diversion entries are added. A contact picked from the autocomplete
 * adds an activity id.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.MobileConfig;

public final class PresenceEndTimeMenuListener implements Toolbar.OnMenuItemClickListener {

    public final PresenceSettingsFragment fragment;

    public PresenceEndTimeMenuListener(PresenceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Bundle bundle = new Bundle();
        PresenceSettingsFragment fragment = this.fragment;
        // The radios are checked in this order and only the first checked one is recorded; if none
        // is checked, the bundle gets no selected_option key.
        if (fragment.untilNextWorkingDayRadio.isChecked()) {
            bundle.putString("selected_option", "until_next");
        } else if (fragment.neverRadio.isChecked()) {
            bundle.putString("selected_option", "never");
        } else if (fragment.expiryTimeRadio.isChecked()) {
            bundle.putString("selected_option", "set_end_time");
            bundle.putBoolean("expiry_time_changed", true);
            // The chosen calendar time is converted to a UTC ISO string before it is logged and
            // stored, so the bundle carries the converted value rather than the local time.
            String strFormatUtcIso = AppUtils.formatUtcIso(fragment.expiryCalendar.getTime());
            ArgFunction.logConcat("End time is after converting it into UTC : ", 3, strFormatUtcIso, "SetPresenceEndTimeFragment");
            bundle.putString("expiry_time", strFormatUtcIso);
        }
        // A MobileConfig instance is created here if none exists yet; the same check is repeated
        // before the diversion flag is read.
        if (MobileConfig.instance == null) MobileConfig.instance = new MobileConfig();
        MobileConfig mobileConfig = MobileConfig.instance;
        if (mobileConfig.getBoolean(MobileConfig.Keys.FeatureAvailabilityOverride, false)) {
            // Mode index 0 maps to availability true and 1 to false; any other index leaves the
            // availability key out.
            int availability = fragment.selectedModeIndex;
            if (availability == 0) {
                bundle.putBoolean("availability", true);
            } else if (availability == 1) {
                bundle.putBoolean("availability", false);
            }
        }
        if (MobileConfig.instance == null) MobileConfig.instance = new MobileConfig();
        MobileConfig mobileConfig2 = MobileConfig.instance;
        if (mobileConfig2.getBoolean(MobileConfig.Keys.FeatureDiversion, false)) {
            bundle.putInt("diversion_option", fragment.presenceMode);
            // Only mode 2 adds a diversion number, taken from the dropdown's text with its phone
            // formatting stripped.
            if (fragment.presenceMode == 2) {
                bundle.putString("diversion_number", AppUtils.stripPhoneFormatting(fragment.optionsDropdown.getInputText()));
            }
        }
        UserActivityModel activityModel = null;
        AutoCompleteTextView autoCompleteTextView = fragment.contactInput;
        if (autoCompleteTextView != null && autoCompleteTextView.getAdapter() != null) {
            AutocompleteAdapter autocompleteAdapter = (AutocompleteAdapter) fragment.contactInput.getAdapter();
            int selectedIndex = fragment.selectedContactIndex;
            // The bounds check stops an unset or stale index, such as -1 or one past the list
            // size, from reaching getItem; in that case no activity_id is added.
            if (selectedIndex >= 0 && selectedIndex < autocompleteAdapter.items.size()) {
                activityModel = autocompleteAdapter.getItem(fragment.selectedContactIndex);
            }
        }
        if (activityModel != null) {
            bundle.putString("activity_id", activityModel.getActivityId());
        }
        AppLogger.log(3, "SetPresenceEndTimeFragment", "Bundle is prepared and it is  : ".concat(AppUtils.bundleToString(bundle)));
        // The result is sent before dismiss, so the listener for custom_activity_scenario_req_key
        // receives it; returning true marks the menu click as handled.
        fragment.getParentFragmentManager().setFragmentResult("custom_activity_scenario_req_key", bundle);
        fragment.dismiss();
        return true;
    }
}
