/*
 * Saves the shortcut edit form when a toolbar menu item is clicked. Values are copied from the
 * ShortcutEditFragment's inputs into its ShortcutDTO, which is created on the spot if the fragment
 * has none. The selected time preset becomes a duration type and a minute count. The activity and
 * icon are copied next, and diversion and availability only when MobileConfig enables those
 * features. The DTO is sent to the parent fragment manager under a create or update key, and the
 * dialog is dismissed.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.ShortcutUtils$LocalShortcutTime;
import com.evrizo.mobile.android.rx.services.shortcuts.model.DurationType;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutActivityDiversionMode;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutAvailability;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;

public final class ShortcutSaveClickListener implements Toolbar.OnMenuItemClickListener {
    /**
     * The edit fragment whose input fields are read and whose shortcut object is modified in
     * place.
     */
    public final ShortcutEditFragment editor;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ShortcutEditFragment editor = this.editor;
        boolean isNew;
        // A null shortcut marks a new one; isNew later picks the create key instead of the update
        // key.
        if (editor.shortcut == null) {
            editor.shortcut = new ShortcutDTO();
            isNew = true;
        } else {
            isNew = false;
        }
        editor.shortcut.setName(editor.nameInput.getText().toString());
        ShortcutUtils$LocalShortcutTime[] times = editor.shortcutTimes;
        int timeIndex;
        ShortcutUtils$LocalShortcutTime time;
        // A null preset array or an index at or past its end falls back to SHORTCUT_NO_END_TIME
        // rather than failing.
        if (times != null && (timeIndex = editor.selectedTimeIndex) < times.length) {
            time = times[timeIndex];
        } else {
            time = ShortcutUtils$LocalShortcutTime.SHORTCUT_NO_END_TIME;
        }
        // Fixed presets become DurationType.Minutes with their length in minutes, for example
        // SHORTCUT_2_HRS gives 2 × 60 = 120 and SHORTCUT_24_HRS gives 24 × 60 = 1440; any preset
        // not listed falls back to NoEndTime.
        switch (time) {
            case SHORTCUT_1_HRS:
                editor.shortcut.setDurationType(DurationType.Minutes);
                editor.shortcut.setDuration(60L);
                break;
            case SHORTCUT_24_HRS:
                editor.shortcut.setDurationType(DurationType.Minutes);
                editor.shortcut.setDuration(1440L);
                break;
            case SHORTCUT_2_HRS:
                editor.shortcut.setDurationType(DurationType.Minutes);
                editor.shortcut.setDuration(120L);
                break;
            case SHORTCUT_30_MIN:
                editor.shortcut.setDurationType(DurationType.Minutes);
                editor.shortcut.setDuration(30L);
                break;
            case SHORTCUT_4_HRS:
                editor.shortcut.setDurationType(DurationType.Minutes);
                editor.shortcut.setDuration(240L);
                break;
            case SHORTCUT_8_HRS:
                editor.shortcut.setDurationType(DurationType.Minutes);
                editor.shortcut.setDuration(480L);
                break;
            // The next-working-day and no-end-time presets set only the duration type; setDuration
            // is not called for them.
            case SHORTCUT_NEXT_WORKING_DAY:
                editor.shortcut.setDurationType(DurationType.UntilNextWorkingDay);
                break;
            case SHORTCUT_NO_END_TIME:
                editor.shortcut.setDurationType(DurationType.NoEndTime);
                break;
            case SHORTCUT_15_MIN:
                editor.shortcut.setDurationType(DurationType.Minutes);
                editor.shortcut.setDuration(15L);
                break;
            case SHORTCUT_45_MIN:
                editor.shortcut.setDurationType(DurationType.Minutes);
                editor.shortcut.setDuration(45L);
                break;
            case SHORTCUT_90_MIN:
                editor.shortcut.setDurationType(DurationType.Minutes);
                editor.shortcut.setDuration(90L);
                break;
            default:
                editor.shortcut.setDurationType(DurationType.NoEndTime);
                break;
        }
        AutoCompleteTextView activityInput = editor.activityInput;
        ActivityItem selectedActivity;
        // An activity is taken only when the input has an adapter and the selected index is within
        // 0 to size − 1; otherwise activityId is not set, so an existing shortcut keeps its
        // current one.
        if (activityInput != null && activityInput.getAdapter() != null) {
            ActivityAdapter adapter = (ActivityAdapter) editor.activityInput.getAdapter();
            int activityIndex = editor.selectedActivityIndex;
            if (activityIndex >= 0 && activityIndex < adapter.items.size()) {
                selectedActivity = adapter.getItem(editor.selectedActivityIndex);
            } else {
                selectedActivity = null;
            }
        } else {
            selectedActivity = null;
        }
        if (selectedActivity != null) {
            editor.shortcut.setActivityId(selectedActivity.getId());
        }
        if (editor.hasIconPicker) {
            // The icon is stored by its drawable resource name
            String resourceEntryName = ((Fragment) editor).getResources()
                    .getResourceEntryName(((ShortcutEditFragment.IconAdapter) editor.iconList.getAdapter()).getItem(editor.iconList.getCheckedItemPosition()).intValue());
            editor.shortcut.setIcon(resourceEntryName);
        }
        // The MobileConfig singleton is created on first use; the same check is repeated before
        // the availability read, and each feature flag is queried with false as its fallback
        // argument.
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig diversionConfig = MobileConfig.instance;
        if (diversionConfig.getBoolean(MobileConfig.Keys.FeatureDiversion, false)) {
            int diversionMode = editor.diversionModeIndex;
            // Indices 0 and 1 also set the diversion number to an empty string; index 2 stores the
            // typed number after AppUtils.normalizeNumber; any other index leaves both diversion
            // fields as they were.
            if (diversionMode == 0) {
                editor.shortcut.setDiversionMode(ShortcutActivityDiversionMode.DoNotChangeDiversion);
                editor.shortcut.setDiversionNumber("");
            } else if (diversionMode == 1) {
                editor.shortcut.setDiversionMode(ShortcutActivityDiversionMode.ClearDiversion);
                editor.shortcut.setDiversionNumber("");
            } else if (diversionMode == 2) {
                editor.shortcut.setDiversionMode(ShortcutActivityDiversionMode.SetDiversion);
                String number = AppUtils.normalizeNumber(editor.diversionInput.getInputText());
                editor.shortcut.setDiversionNumber(number);
            }
        }
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig availabilityConfig = MobileConfig.instance;
        if (availabilityConfig.getBoolean(MobileConfig.Keys.FeatureAvailabilityOverride, false)) {
            // Only indices 0 and 1 map to an availability; other values leave the DTO's
            // availability unchanged.
            int availability = editor.availabilityIndex;
            if (availability == 0) {
                editor.shortcut.setAvailability(ShortcutAvailability.Available);
            } else if (availability == 1) {
                editor.shortcut.setAvailability(ShortcutAvailability.DoNotDisturb);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("shortcut", editor.shortcut);
        FragmentManager parentFragmentManager = ((Fragment) editor).getParentFragmentManager();
        // The bundle carries the DTO under "shortcut" and is delivered through the parent's
        // fragment manager, keyed by whether the shortcut was just created.
        if (isNew) {
            parentFragmentManager.setFragmentResult("create_shortcut_req_key", bundle);
        } else {
            parentFragmentManager.setFragmentResult("update_shortcut_req_key", bundle);
        }
        editor.dismiss();
        // The result is sent before dismiss is called, and false is returned, which tells the
        // toolbar the click was not consumed.
        return false;
    }

    public ShortcutSaveClickListener(ShortcutEditFragment shortcutEditFragment) {
        this.editor = shortcutEditFragment;
    }
}
