/*
 * Builds the shortcut editor dialog in code: a scrolling column with a toolbar, a name field,
 * read-only drop-downs for the activity, duration and availability, a one-row icon grid and a
 * diversion drop-down. Each picker writes its chosen position into a public index field, which the
 * listener classes read. onCreate must read the argument before onCreateView, because the title
 * and showShortcut both test whether shortcut is null. showShortcut runs last, once every view
 * exists, and pushes the index fields into the views. The diversion and availability rows join the
 * column only when their config flags are set, but both are always built and filled.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ShortcutUtils$LocalShortcutTime;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.rx.services.shortcuts.model.DurationType;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutAvailability;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;
import com.evrizo.mobile.android.ui.components.GroupedDropdown;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The editor of a presence shortcut (written from its callers: {@link ShortcutSaveClickListener}
 * reads its fields, {@link DialogFragmentClickListener} closes it): the name, the activity, how
 * long it lasts, and where the configuration turns them on, the call diversion and the
 * availability it sets. Opened with a shortcut under "shortcut" to edit it, without one to create
 * one; its save hands the shortcut to the parent fragment manager.
 */
public class ShortcutEditFragment extends DialogFragment {
    /**
     * Null when no shortcut argument was given; null selects the "new" title and the defaults in
     * showShortcut.
     */
    public ShortcutDTO shortcut;
    public Toolbar toolbar;
    public EditText nameInput;
    public AutoCompleteTextView activityInput;
    /**
     * Position in the activity list built in onCreateView; -1 means nothing is chosen and the
     * activity field stays blank.
     */
    public int selectedActivityIndex = -1;
    public AutoCompleteTextView timeInput;
    /**
     * Kept in ordinal order, so an ordinal also indexes this array and the times labels built from
     * it.
     */
    public ShortcutUtils$LocalShortcutTime[] shortcutTimes = ShortcutUtils$LocalShortcutTime.values();
    public int selectedTimeIndex = ShortcutUtils$LocalShortcutTime.SHORTCUT_NO_END_TIME.ordinal();
    /** Set once the icon list offers its icons. */
    public boolean hasIconPicker;
    public AbsListView iconList;
    /** The icon list's pick (SelectionClickListener), at first the shortcut's icon; the save reads the list's checked item. */
    public int selectedPosition;
    public GroupedDropdown diversionInput;
    /**
     * Position of the diversion option: 0 keep, 1 clear, 2 divert to, in the order setOptions
     * receives them; an edited shortcut's diversion mode ordinal is used as this position
     * unchanged.
     */
    public int diversionModeIndex;
    public AutoCompleteTextView availabilityInput;
    /**
     * 0 means available and 1 means do not disturb, in the order of the availabilities array.
     */
    public int availabilityIndex;

    /** The icons offered, as drawable resource ids. */
    public static final class IconAdapter extends ArrayAdapter<Integer> {
        public IconAdapter(android.content.Context context, List<Integer> icons) {
            // The single-choice row layout gives each row a check mark; getView casts its row to a
            // TextView.
            super(context, android.R.layout.simple_list_item_single_choice, icons);
        }

        /** A row shows its icon (and the check mark of the pick). */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            android.widget.TextView view = (android.widget.TextView) super.getView(position, convertView, parent);
            // The default row text would be the Integer item's toString, the raw resource id, so
            // it is cleared and the id is drawn as the start drawable.
            view.setText("");
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(getItem(position), 0, 0, 0);
            return view;
        }
    }

    public static ShortcutEditFragment newInstance(ShortcutDTO shortcut) {
        ShortcutEditFragment fragment = new ShortcutEditFragment();
        Bundle args = new Bundle();
        // A null shortcut is stored too; onCreate then reads back null, which opens the editor in
        // create mode.
        args.putParcelable("shortcut", shortcut);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the plain constructor, and shortcut
        // then stays null.
        if (getArguments() != null) {
            shortcut = BundleCompatHolder.shortcut(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(requireContext());
        toolbar.setTitle(shortcut == null ? R.string.shortcut_new_title : R.string.shortcut_edit_title);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationContentDescription(R.string.shortcut_close);
        toolbar.setNavigationOnClickListener(new DialogFragmentClickListener(this));
        // The save item's id is what setConfirmEnabled looks up to enable or disable saving.
        MenuItem save = toolbar.getMenu().add(0, R.id.shortcut_save, 0, R.string.shortcut_save);
        save.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        toolbar.setOnMenuItemClickListener(new ShortcutSaveClickListener(this));
        column.addView(toolbar);

        nameInput = new EditText(requireContext());
        nameInput.setHint(R.string.shortcut_name_hint);
        nameInput.setSingleLine(true);
        column.addView(nameInput);

        // The configured activities
        List<ActivityItem> activities = new ArrayList<>();
        // Creates the shared config manager on first use.
        if (UserConfigManager.instance == null) {
            UserConfigManager.instance = new UserConfigManager();
        }
        // Positions in activities follow the order of the map's values, and selectedActivityIndex
        // and showShortcut index into this same list.
        for (UserActivityModel activity : new ArrayList<>(UserConfigManager.instance.getActivities().values())) {
            activities.add(new ActivityItem(activity.getId(), activity.getName()));
        }
        activityInput = pickList(column, R.string.shortcut_activity_hint);
        activityInput.setAdapter(new ActivityAdapter(requireContext(), activities));
        activityInput.setOnItemClickListener((parent, view, position, id) -> selectedActivityIndex = position);

        // times[i] labels shortcutTimes[i], so selectedTimeIndex, an ordinal, picks its own label.
        String[] times = new String[shortcutTimes.length];
        for (int i = 0; i < times.length; i++) {
            times[i] = getString(shortcutTimes[i].labelResId);
        }
        timeInput = pickList(column, R.string.shortcut_time_hint);
        // The drop-downs offer every choice whatever the field shows (their filters keep all).
        timeInput.setAdapter(new FilterableStringAdapter2(requireContext(), times, times));
        timeInput.setOnItemClickListener((parent, view, position, id) -> selectedTimeIndex = position);

        // The icons are drawables, stored by name: the presence icons the first commit names
        // (PresenceListCallback's activity and call-center icons), side by side.
        List<Integer> icons = Arrays.asList(R.drawable.presence_service_activity_icon, R.drawable.presence_service_callcenter_icon);
        // One column per icon puts both icons side by side in a single row.
        GridView iconGrid = new GridView(requireContext());
        iconGrid.setNumColumns(icons.size());
        iconList = iconGrid;
        // Single choice lets showShortcut mark exactly one icon with setItemChecked.
        iconList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        iconGrid.setAdapter(new IconAdapter(requireContext(), icons));
        iconList.setOnItemClickListener(new SelectionClickListener(this));
        hasIconPicker = true;
        column.addView(iconList);

        diversionInput = new GroupedDropdown(requireContext());
        // These positions, 0 to 2, are the ones ShortcutDiversionModeListener branches on.
        diversionInput.setOptions(new String[] {getString(R.string.shortcut_diversion_keep),
                getString(R.string.shortcut_diversion_clear), getString(R.string.shortcut_diversion_set)});
        diversionInput.setOnItemSelectedListener(new ShortcutDiversionModeListener(this));
        diversionInput.getInputEditText().setHint(R.string.shortcut_diversion_number_hint);
        diversionInput.getInputEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        diversionInput.getInputEditText().addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // The number is checked only in divert-to mode; in keep or clear mode typing
                // leaves the save item as it is.
                if (diversionModeIndex == 2) {
                    setConfirmEnabled(com.evrizo.mobile.android.AppUtils.isValidPhoneNumber(s.toString()));
                }
            }
        });
        // Absent flags count as false, so the row is hidden unless the config turns it on.
        if (config().getBoolean(MobileConfig.Keys.FeatureDiversion, false)) {
            column.addView(diversionInput);
        }

        // Passing no column keeps the view out of the layout until the flag below adds it.
        availabilityInput = pickList(null, R.string.shortcut_availability_hint);
        String[] availabilities = {getString(R.string.shortcut_availability_available), getString(R.string.shortcut_availability_dnd)};
        availabilityInput.setAdapter(new FilterableStringAdapter(requireContext(), availabilities, availabilities));
        availabilityInput.setOnItemClickListener((parent, view, position, id) -> availabilityIndex = position);
        if (config().getBoolean(MobileConfig.Keys.FeatureAvailabilityOverride, false)) {
            column.addView(availabilityInput);
        }

        // Has to run after every view above exists, since it writes into all of them.
        showShortcut(activities, times);
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(column);
        return scroll;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog; otherwise the window is
        // made full width.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The editor's fields from the shortcut being edited. */
    private void showShortcut(List<ActivityItem> activities, String[] times) {
        if (shortcut != null) {
            nameInput.setText(shortcut.getName());
            // The last matching activity wins; an id matching none leaves the index at -1.
            for (int i = 0; i < activities.size(); i++) {
                if (activities.get(i).getId().equals(shortcut.getActivityId())) {
                    selectedActivityIndex = i;
                }
            }
            // Defaults to no end time: a Minutes duration that matches no entry's minutes, or any
            // other duration type, falls back to it.
            ShortcutUtils$LocalShortcutTime time = ShortcutUtils$LocalShortcutTime.SHORTCUT_NO_END_TIME;
            if (shortcut.getDurationType() == DurationType.UntilNextWorkingDay) {
                time = ShortcutUtils$LocalShortcutTime.SHORTCUT_NEXT_WORKING_DAY;
            } else if (shortcut.getDurationType() == DurationType.Minutes) {
                // The last entry whose minutes equal the stored duration is chosen.
                for (ShortcutUtils$LocalShortcutTime candidate : shortcutTimes) {
                    if (candidate.minutes == shortcut.getDuration()) {
                        time = candidate;
                    }
                }
            }
            selectedTimeIndex = time.ordinal();
            // Icons are compared by resource entry name with the stored icon text; with no match
            // selectedPosition keeps its value, 0 for a fresh fragment, and the first icon is
            // checked.
            for (int i = 0; i < iconList.getCount(); i++) {
                if (getResources().getResourceEntryName((Integer) iconList.getItemAtPosition(i)).equals(shortcut.getIcon())) {
                    selectedPosition = i;
                }
            }
            // A null mode keeps option 0 and leaves the number field empty.
            if (shortcut.getDiversionMode() != null) {
                diversionModeIndex = shortcut.getDiversionMode().ordinal();
                diversionInput.getInputEditText().setText(shortcut.getDiversionTarget());
            }
            // Any availability other than do not disturb shows as available.
            availabilityIndex = shortcut.getAvailability() == ShortcutAvailability.DoNotDisturb ? 1 : 0;
        } else if (!activities.isEmpty()) {
            // A new shortcut starts on the first configured activity, if there is one.
            selectedActivityIndex = 0;
        }
        if (selectedActivityIndex >= 0) {
            // Passing false sets the text without filtering, so the drop-down does not open.
            activityInput.setText(activities.get(selectedActivityIndex).toString(), false);
        }
        timeInput.setText(times[selectedTimeIndex], false);
        iconList.setItemChecked(selectedPosition, true);
        // Both the dropdown's stored position and its shown choice are set before the listener
        // runs.
        diversionInput.selectedPosition = diversionModeIndex;
        diversionInput.showSelection(diversionModeIndex);
        // Runs the mode listener by hand so the number field and save item match the loaded mode;
        // for example mode 2 with an invalid stored number leaves save disabled.
        new ShortcutDiversionModeListener(this).onPositionChanged(diversionModeIndex);
        // The label comes from the adapter at availabilityIndex, so it must stay 0 or 1.
        availabilityInput.setText(availabilityInput.getAdapter().getItem(availabilityIndex).toString(), false);
    }

    /** A read-only drop-down with its hint, added to column where one is given. */
    private AutoCompleteTextView pickList(LinearLayout column, int hintResId) {
        AutoCompleteTextView view = new AutoCompleteTextView(requireContext());
        view.setHint(hintResId);
        // No input type and no focus means no keyboard opens; a tap shows the list instead.
        view.setInputType(InputType.TYPE_NULL);
        view.setFocusable(false);
        view.setOnClickListener(v -> ((AutoCompleteTextView) v).showDropDown());
        if (column != null) {
            column.addView(view);
        }
        return view;
    }

    /** The save action is offered only while the shortcut can be saved. */
    public void setConfirmEnabled(boolean enabled) {
        // Does nothing before the toolbar exists or when the save item is missing.
        if (toolbar != null && toolbar.getMenu().findItem(R.id.shortcut_save) != null) {
            toolbar.getMenu().findItem(R.id.shortcut_save).setEnabled(enabled);
        }
    }

    private static MobileConfig config() {
        // Creates the shared mobile config on first use.
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        return MobileConfig.instance;
    }

    /** Reads the shortcut argument. */
    static final class BundleCompatHolder {
        /**
         * Uses the one-argument getParcelable, with its deprecation warning suppressed.
         */
        @SuppressWarnings("deprecation")
        static ShortcutDTO shortcut(Bundle args) {
            return args.getParcelable("shortcut");
        }
    }
}
