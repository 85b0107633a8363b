/*
 * Fragment for choosing when a presence status ends, and which activity and availability go with
 * it. onCreateView reads the arguments expiry_time, contacts_presence, activity_id and
 * availability. From them it sets up three mutually exclusive end-time radios and an expiry
 * calendar, wires time and date pickers whose results go to listener classes given this fragment,
 * and fills the activity and availability dropdowns. Feature flags from the MobileConfig singleton
 * hide the next-working-day row, the override section and the diversion options. setConfirmEnabled
 * gates the toolbar confirm action.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.components.Dropdown;
import com.evrizo.mobile.android.ui.components.GroupedDropdown;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

public class PresenceSettingsFragment extends BaseFragment {

    public RadioButton untilNextWorkingDayRadio;

    public RadioButton neverRadio;

    public RadioButton expiryTimeRadio;

    public Dropdown diversionDropdown;

    public GroupedDropdown optionsDropdown;

    public AutoCompleteTextView contactInput;

    public AutoCompleteTextView diversionInput;

    public Dropdown contactDropdown;

    public TextView dateText;

    public TextView timeText;

    public MaterialToolbar toolbar;

    /**
     * The chosen end moment; onCreateView sets it from expiry_time or fills in a default, and both
     * picker openers read it.
     */
    public Calendar expiryCalendar = null;

    /**
     * Raw expiry_time argument; null, empty or "never" selects the never radio, and any other
     * value is parsed as a UTC timestamp.
     */
    public String expiryTime = null;

    /**
     * Activity id from the arguments, used to preselect the matching entry in the activity
     * dropdown.
     */
    public String activityId = null;

    /**
     * Stays true when the argument is absent; it picks the initial availability entry (index 0 or
     * 1) and the dropdown's start icon.
     */
    public boolean availability = true;

    public String description = null;

    /**
     * Adapter position of the preselected activity; it stays 0 when no id is given or none
     * matches.
     */
    public int selectedContactIndex = 0;

    /**
     * 0 when available and 1 when not, matching the order of the availability_contexts array.
     */
    public int selectedModeIndex = 0;

    /**
     * When it equals 2, each text change in the options field re-validates the phone number and
     * gates the confirm action.
     */
    public int presenceMode = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_presence_settings, container, false);

        untilNextWorkingDayRadio = view.findViewById(R.id.untilNextWorkingDayRadio);
        neverRadio = view.findViewById(R.id.neverRadio);
        expiryTimeRadio = view.findViewById(R.id.expiryTimeRadio);

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.tovalue);
        toolbar.setOnMenuItemClickListener(new PresenceEndTimeMenuListener(this));
        toolbar.setNavigationOnClickListener(new DismissDialogClickListener2(this));

        dateText = view.findViewById(R.id.expiryTimeDateText);
        timeText = view.findViewById(R.id.expiryTimeTimeText);

        // A throwaway EditText supplies the theme's default text color, so the date and time
        // labels use the same color as an editable field.
        EditText editText = new EditText(getActivity());
        ColorStateList defaultColor = editText.getTextColors();
        dateText.setTextColor(defaultColor.getDefaultColor());
        timeText.setTextColor(defaultColor.getDefaultColor());

        // Arguments are required: a null bundle would throw on the next line.
        Bundle args = getArguments();
        expiryTime = args.getString("expiry_time");
        boolean contactsPresence = args.getBoolean("contacts_presence", false);

        if (args.containsKey("activity_id")) {
            activityId = args.getString("activity_id");
        }

        if (args.containsKey("availability")) {
            availability = args.getBoolean("availability");
        }

        // No end time is set here; the explicit-time branch needs a timestamp that parses, and it
        // checks the explicit-time radio.
        if ("never".equals(expiryTime) || TextUtils.isEmpty(expiryTime)) {
            expiryTimeRadio.setChecked(false);
            untilNextWorkingDayRadio.setChecked(false);
            neverRadio.setChecked(true);
        } else {
            Date date = AppUtils.parseUtcTimestamp(expiryTime);
            expiryCalendar = Calendar.getInstance();
            expiryCalendar.setTime(date);
            expiryTimeRadio.setChecked(true);
            untilNextWorkingDayRadio.setChecked(false);
            neverRadio.setChecked(false);
        }

        // Without a parsed expiry, this moves to the next half-hour boundary with seconds zeroed,
        // and adds five more minutes if that is under 300 seconds away. At 10:27:40 it adds 3
        // minutes to reach 10:30:00, which is only 140 seconds ahead, so the result is 10:35:00.
        // At 10:12 it becomes 10:30. At exactly 10:30 the remainder is 0, so a full 30 minutes are
        // added, giving 11:00.
        if (expiryCalendar == null) {
            expiryCalendar = Calendar.getInstance();
            expiryCalendar.add(Calendar.MINUTE, (30 - expiryCalendar.get(Calendar.MINUTE) % 30));
            expiryCalendar.set(Calendar.SECOND, 0);

            if (((expiryCalendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) / 1000) < 300) {
                expiryCalendar.add(Calendar.MINUTE, 5);
            }
        }

        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Tapping the time label selects the explicit-time option before the picker opens.
                expiryTimeRadio.setChecked(true);
                untilNextWorkingDayRadio.setChecked(false);
                neverRadio.setChecked(false);

                if (expiryCalendar == null) {
                    expiryCalendar = Calendar.getInstance();
                }

                Calendar calendar = expiryCalendar;
                PresenceSettingsFragment callback = PresenceSettingsFragment.this;
                // The picker is skipped once the fragment is detached, because
                // getParentFragmentManager throws when the fragment has no manager.
                if (!isAdded()) {
                    return;
                }
                MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
                builder.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                builder.setMinute(calendar.get(Calendar.MINUTE));
                // The picker's format follows the device's 24-hour setting (1 for 24-hour, 0 for
                // 12-hour); input mode 0 is the clock-face input.
                builder.setTimeFormat(DateFormat.is24HourFormat(getActivity()) ? 1 : 0);
                builder.setInputMode(0);
                MaterialTimePicker picker = builder.build();
                picker.addOnPositiveButtonClickListener(new PresenceEndTimeTimeListener(callback, picker));
                picker.show(getParentFragmentManager(), "set_presence_end_time_time_picker");
            }
        });

        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                expiryTimeRadio.setChecked(true);
                untilNextWorkingDayRadio.setChecked(false);
                neverRadio.setChecked(false);

                if (expiryCalendar == null) {
                    expiryCalendar = Calendar.getInstance();
                }

                Calendar calendar = expiryCalendar;
                PresenceSettingsFragment callback = PresenceSettingsFragment.this;
                if (!isAdded()) {
                    return;
                }
                // The date picker expects the selection as UTC midnight
                Calendar utcDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // clear() zeroes every field, so the selection is exactly UTC midnight of the
                // local calendar's year, month and day. For example, a local 23:30 on day D yields
                // day D at 00:00 UTC, whatever the device's zone.
                utcDate.clear();
                utcDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                long selection = utcDate.getTimeInMillis();
                MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                builder.setSelection(selection);
                MaterialDatePicker<Long> picker = builder.build();
                picker.addOnPositiveButtonClickListener(new PresenceEndDateListener(callback));
                picker.show(getParentFragmentManager(), "set_presence_end_time_date_picker");
            }
        });

        // The labels use the device's time format and a short weekday, a comma, then the locale's
        // medium date.
        timeText.setText(DateFormat.getTimeFormat(getActivity()).format(expiryCalendar.getTime()));
        dateText.setText(DateFormat.format("EEE", expiryCalendar.getTime()) + ", " + DateFormat.getMediumDateFormat(getActivity()).format(expiryCalendar.getTime()));

        // Tapping anywhere in a row clicks that row's radio, so the whole row toggles it.
        view.findViewById(R.id.timeContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                expiryTimeRadio.performClick();
            }
        });

        view.findViewById(R.id.nextWorkdayContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                untilNextWorkingDayRadio.performClick();
            }
        });

        view.findViewById(R.id.neverContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                neverRadio.performClick();
            }
        });

        // Checking any radio unchecks the other two; those unchecks call the other listeners with
        // isChecked false, which does nothing, so the chain stops after one step.
        expiryTimeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    untilNextWorkingDayRadio.setChecked(false);
                    neverRadio.setChecked(false);
                }
            }
        });

        untilNextWorkingDayRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    expiryTimeRadio.setChecked(false);
                    neverRadio.setChecked(false);
                }
            }
        });

        neverRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    untilNextWorkingDayRadio.setChecked(false);
                    expiryTimeRadio.setChecked(false);
                }
            }
        });


        // The singleton is created here if needed. Each feature flag defaults to false, which
        // hides its feature.
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig config = MobileConfig.instance;
        if (!config.getBoolean(
                MobileConfig.Keys.FeaturePresenceUntilNextWorkingDay, false)
        ) {
            view.findViewById(R.id.nextWorkdayContainer).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.nextWorkdayContainer).setVisibility(View.VISIBLE);
        }

        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        config = MobileConfig.instance;
        if (!config.getBoolean(
                MobileConfig.Keys.FeatureAvailabilityOverride, false)
        ) {
            view.findViewById(R.id.availabilityOverrideHeader).setVisibility(View.GONE);
            view.findViewById(R.id.availabilityOverrideDesc).setVisibility(View.GONE);
            view.findViewById(R.id.contactContainer).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.availabilityOverrideHeader).setVisibility(View.VISIBLE);
            view.findViewById(R.id.availabilityOverrideDesc).setVisibility(View.VISIBLE);
            view.findViewById(R.id.contactContainer).setVisibility(View.VISIBLE);
        }

        contactDropdown = view.findViewById(R.id.contactDropdown);
        // diversionDropdown is bound to the contactContainer view, the same view the override flag
        // shows or hides above.
        diversionDropdown = view.findViewById(R.id.contactContainer);
        optionsDropdown = view.findViewById(R.id.optionsDropdown);

        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        config = MobileConfig.instance;
        // Without the diversion flag the options dropdown is hidden, but its options and listeners
        // are still attached below.
        if (!config.getBoolean(
                MobileConfig.Keys.FeatureDiversion, false)
        ) {
            optionsDropdown.setVisibility(View.GONE);
        }

        diversionInput = diversionDropdown.getAutoCompleteTextView();
        contactInput = contactDropdown.getAutoCompleteTextView();

        Context context = requireContext();
        if (UserConfigManager.instance == null) {
            UserConfigManager.instance = new UserConfigManager();
        }
        UserConfigManager configManager = UserConfigManager.instance;
        ArrayList<UserActivityModel> activityList = configManager.getAllActivities();
        AutocompleteAdapter adapter = new AutocompleteAdapter(context, activityList, false);
        contactInput.setAdapter(adapter);

        // With an activity id, the first entry whose id matches is selected. If none matches,
        // index 0 is used, so a non-empty list shows its first item and an empty list shows
        // nothing. Without an id, the first item is shown only when the list is not empty, and
        // selectedContactIndex keeps its value.
        if (!TextUtils.isEmpty(activityId)) {
            int selectedIdx = 0;

            String target = activityId;
            if (target != null) {
                for (int i = 0; i < adapter.items.size(); i++) {
                    UserActivityModel item = adapter.getItem(i);
                    if (item != null && target.equals(item.getId())) {
                        selectedIdx = i;
                        break;
                    }
                }
            }

            if (selectedIdx >= 0 && selectedIdx < adapter.items.size()) {
                selectedContactIndex = selectedIdx;
                UserActivityModel selectedItem = adapter.getItem(selectedContactIndex);
                // Passing false sets the text without filtering, so the dropdown list does not pop
                // open.
                contactInput.setText(selectedItem.getName(), false);
                updateContactIcon(selectedItem);
            }
        } else if (adapter.items.size() > 0) {
            UserActivityModel firstItem = adapter.getItem(0);
            contactInput.setText(firstItem.getName(), false);
            updateContactIcon(firstItem);
        }
        contactInput.setOnItemClickListener(new DropdownItemClickListener3(this, adapter));


        // Mode names come from availability_contexts; the code below assumes index 0 means
        // available and index 1 means unavailable.
        String[] modeNames = getResources().getStringArray(R.array.availability_contexts);
        Context context2 = requireContext();
        ArrayAdapter modeAdapter = new ArrayAdapter<>(context2, R.layout.dropdown_menu_popup_item, modeNames);
        diversionInput.setAdapter(modeAdapter);

        diversionInput.setOnItemClickListener(new DropdownItemClickListener4(this));

        String[] optionNames = getResources().getStringArray(R.array.callForwardMode);
        optionsDropdown.setOptions(optionNames);
        optionsDropdown.setOnItemSelectedListener(new PresenceDiversionOptionListener(this));



        if (availability) {
            selectedModeIndex = 0;
            // The length checks keep a short resource array from throwing; selectedModeIndex is
            // set either way.
            if (modeNames.length > 0) {
                diversionInput.setText(modeNames[0], false);
            }
        } else {
            selectedModeIndex = 1;
            if (modeNames.length > 1) {
                diversionInput.setText(modeNames[1], false);
            }
        }

        if (contactDropdown != null) {
            // Shows the go or stop icon for the initial availability; updateContactIcon later does
            // the same for each selected activity.
            int icon = availability ? R.drawable.ic_backn_go : R.drawable.ic_backn_stop;
            contactDropdown.setStartIcon(icon);
        }

        ((TextView) optionsDropdown.getInputEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only in mode 2 does the options field hold a phone number; after each edit,
                // formatting is stripped and the number is checked.
                if (PresenceSettingsFragment.this.presenceMode == 2) {
                    setConfirmEnabled(AppUtils.isValidPhoneNumber(AppUtils.stripPhoneFormatting(s.toString())));
                }
            }
        });

        // The load of the diversion status (CompositeAdapter kind 3 on DiversionRepository, to
        // MultiObserver kind 4) is left out: its observer exists nowhere.

        if (contactsPresence) {
            // When opened for contacts presence, the options dropdown is hidden even if the
            // diversion flag is on.
            optionsDropdown.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Toolbar setup runs only when the fragment is shown as a dialog; otherwise onStart does
        // nothing extra.
        if (getDialog() == null) return;
        setupToolbar();
    }

    /**
     * Sets the go icon for an available activity and the stop icon otherwise; item must not be
     * null.
     */
    public final void updateContactIcon(UserActivityModel item) {
        if (contactDropdown != null) {
            if (item.isAvailable()) {
                contactDropdown.setStartIcon(R.drawable.ic_backn_go);
            } else {
                contactDropdown.setStartIcon(R.drawable.ic_backn_stop);
            }
        }
    }

    /**
     * Enables or disables the confirm action and dims its icon to alpha 128 of 255 when disabled.
     * Nothing happens if the menu or item is missing, but an item without an icon would throw.
     */
    public final void setConfirmEnabled(boolean isEnabled)
    {
        Menu menu = toolbar.getMenu();
        if (menu != null) {
            MenuItem confirmItem = menu.findItem(R.id.action_confirm);
            if (confirmItem != null) {
                confirmItem.getIcon().setAlpha(isEnabled ? 255 : 128);
                confirmItem.setEnabled(isEnabled);
            }
        }
    }

}
