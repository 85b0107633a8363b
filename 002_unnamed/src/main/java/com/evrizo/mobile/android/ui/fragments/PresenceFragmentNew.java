package com.evrizo.mobile.android.ui.fragments;

import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.CallerId;
import com.evrizo.mobile.android.CallerIdsManager;
import com.evrizo.mobile.android.IllegalActivityIdException;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.PersonalPresenceManager;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.widgets.PresenceWidgetProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import unnamed.AlertPresenterAdapter;
import unnamed.DiversionFragment;
import unnamed.CallerIdViewController;
import unnamed.ClickThrottle;
import unnamed.EndTimeClickListener;
import unnamed.IntentBuilder;
import unnamed.OutboundCallerIdClickListener;
import unnamed.RxSchedulers;
import unnamed.RxSchedulers2;
import unnamed.ShortcutUriProvider;
import unnamed.ShortcutsFetcher;
import unnamed.UserActivityModel;

/**
 * The own-presence screen, written from its callers: the activity spinner and the progress of an
 * update, held by its PresenceStatusController, which hears the presence state broadcasts; the
 * end time, which opens the end-time dialog (PresenceSettingsFragment) whose result sets the
 * activity until then; the note; and, where the configuration offers call diversion (the
 * activities' or the user-defined), the row that opens the diversions (DiversionFragment); the
 * outbound caller id in use (CallerIdViewController), whose row opens the caller-id pick.
 */
public class PresenceFragmentNew extends Fragment implements PresenceStatusController.PresenceHost {
    public PresenceStatusController statusController;
    public CallerIdViewController callerIdViewController;
    public TextView endTimeView;
    public EditText noteInput;
    public LinearLayout shortcutsView;
    /** The spinner's entry as the screen set it: the adapter's first, or the activity set now. */
    private int shownPosition;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.presence_fragment_new, container, false);
        statusController = new PresenceStatusController(this, getChildFragmentManager());
        statusController.currentFragment = this;
        statusController.statusSpinner = view.findViewById(R.id.presence_status_spinner);
        statusController.progressBar = view.findViewById(R.id.presence_progress);
        endTimeView = view.findViewById(R.id.presence_end_time);
        endTimeView.setOnClickListener(new EndTimeClickListener(statusController));
        noteInput = view.findViewById(R.id.presence_note_input);
        view.findViewById(R.id.presence_note_save).setOnClickListener(v -> saveNote());
        shortcutsView = view.findViewById(R.id.presence_shortcuts);
        View diversionRow = view.findViewById(R.id.presence_diversion);
        diversionRow.setVisibility(isActivityDiversionOn() ? View.VISIBLE : View.GONE);
        diversionRow.setOnClickListener(v -> openDiversion());
        getChildFragmentManager().setFragmentResultListener("custom_activity_scenario_req_key", this,
                (key, result) -> onEndTimeChosen(result));
        ContextCompat.registerReceiver(requireContext(), statusController.stateReceiver,
                new IntentFilter("PRESENCE_SYNC_STATE"), ContextCompat.RECEIVER_NOT_EXPORTED);
        refreshContent();
        callerIdViewController = new CallerIdViewController(getChildFragmentManager());
        callerIdViewController.fragment = this;
        callerIdViewController.outboundIdRow = view.findViewById(R.id.presence_caller_id);
        callerIdViewController.callerIdView = callerIdViewController.outboundIdRow;
        callerIdViewController.progressBar = view.findViewById(R.id.presence_caller_id_progress);
        callerIdViewController.callerIdView.setOnClickListener(new OutboundCallerIdClickListener(callerIdViewController));
        // The pick's result, as CallbackAdapter5's kind 3 (left out with its R8 group) selects it.
        getChildFragmentManager().setFragmentResultListener("caller_id_req_key", this, (key, result) -> {
            CallerId callerId = result.getParcelable("callerid");
            if (callerId != null) {
                CallerIdsManager.selectCallerId(callerId, new AlertPresenterAdapter(callerIdViewController));
            }
        });
        callerIdViewController.refreshVisibility();
        callerIdViewController.loadCallerIds();
        statusController.statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                UserActivityModel chosen = (UserActivityModel) parent.getItemAtPosition(position);
                // Only the user's pick is sent: the entry the screen shows itself (refreshPresence) sends nothing.
                if (position != shownPosition) {
                    statusController.updatePresence((AppCompatActivity) requireActivity(), chosen.getActivityId(),
                            false, false, false, null, chosen.isAvailable(), false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        requireContext().unregisterReceiver(statusController.stateReceiver);
        disposables.clear();
        super.onDestroyView();
    }

    /** Fills the spinner with the user's activities, then shows the one set now, and the shortcuts. */
    public final void refreshContent() {
        statusController.statusSpinner.setAdapter(
                statusController.new StatusSpinnerAdapter(requireActivity(), PresenceWidgetProvider.getActivities()));
        refreshPresence();
        disposables.add(Observable.create(new ShortcutsFetcher(ShortcutUriProvider.getInstance(requireContext())))
                .subscribeOn(RxSchedulers.ioScheduler)
                .observeOn(RxSchedulers2.getScheduler())
                .subscribe(this::showShortcuts, error -> { }));
    }

    /** The user's presence shortcuts by name; a long press asks, then deletes one (ShortcutDeleteClickListener). */
    private void showShortcuts(List<ShortcutDTO> shortcuts) {
        shortcutsView.removeAllViews();
        for (ShortcutDTO shortcut : shortcuts) {
            TextView row = new TextView(requireContext());
            row.setText(shortcut.getName());
            row.setOnLongClickListener(v -> {
                new AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.shortcut_remove_confirm, shortcut.getName()))
                        .setPositiveButton(R.string.shortcut_remove_yes, new ShortcutDeleteClickListener(this, shortcut))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return true;
            });
            shortcutsView.addView(row);
        }
    }

    /** Shows the own presence: the activity set now, until when, and the note. */
    public final void refreshPresence() {
        String activityId = null;
        String note = null;
        // The personal details query fetches the own presence while it isn't up to date.
        try (Cursor cursor = requireContext().getContentResolver().query(ContactsProvider.personalDetailsNoFieldsUri, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                int type = AppUtils.getIntColumn(cursor, "type");
                if (type == 5) {
                    activityId = AppUtils.getStringColumn(cursor, "data1");
                    statusController.availability = AppUtils.getIntColumn(cursor, "data2") == 1;
                    statusController.expiryTime = AppUtils.getStringColumn(cursor, "data3");
                } else if (type == 4) {
                    note = AppUtils.getStringColumn(cursor, "data1");
                }
            }
        }
        String until = statusController.expiryTime;
        statusController.timedUntil = until == null ? "" : until;
        endTimeView.setText(TextUtils.isEmpty(until) || "never".equals(until)
                ? getString(R.string.presence_until_further_notice)
                : getString(R.string.presence_until, AppUtils.formatChatTimestamp(AppUtils.parseUtcTimestamp(until), requireContext())));
        if (note != null && !noteInput.hasFocus()) {
            noteInput.setText(note);
        }
        Spinner spinner = statusController.statusSpinner;
        shownPosition = spinner.getSelectedItemPosition();
        for (int i = 0; i < spinner.getCount(); i++) {
            UserActivityModel activity = (UserActivityModel) spinner.getItemAtPosition(i);
            if (activity.getActivityId().equals(activityId)) {
                statusController.isAvailable = activity.isAvailable();
                shownPosition = i;
                spinner.setSelection(i, false);
                return;
            }
        }
    }

    /** Called when an update went through: the own presence is shown again. */
    public final void onPresenceUpdated() {
        refreshPresence();
    }

    /** Sends the typed note, the way the controller sends an activity. */
    public final void saveNote() {
        Intent intent = IntentBuilder.create(requireActivity(), MainFragmentActivity.class).intent
                .setAction("INTENT_UPDATE_PRESENCE")
                .putExtra("set_note", noteInput.getText().toString())
                .setPackage(requireContext().getPackageName());
        PersonalPresenceManager.getInstance().buildPresenceFromIntent(intent);
        if (statusController.progressBar != null) {
            statusController.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The end-time dialog's result (as FragmentResultHandler's kind 4, which stays out with its R8
     * group): the activity until the next working day, until a set end time or until further
     * notice, with its availability and the diversion that follows.
     */
    public final void onEndTimeChosen(Bundle bundle) {
        PresenceStatusController controller = statusController;
        String option = bundle.getString("selected_option", null);
        if (TextUtils.isEmpty(option)) {
            return;
        }
        String activityId;
        if (bundle.containsKey("activity_id")) {
            activityId = bundle.getString("activity_id");
        } else {
            activityId = controller.getSelected() != null ? controller.getSelected().getId() : null;
        }
        boolean available;
        if (bundle.containsKey("availability")) {
            available = bundle.getBoolean("availability");
        } else if (activityId != null) {
            try {
                if (UserConfigManager.instance == null) {
                    UserConfigManager.instance = new UserConfigManager();
                }
                available = UserConfigManager.instance.getActivity(activityId).isAvailable();
            } catch (IllegalActivityIdException unknown) {
                return;
            }
        } else {
            available = true;
        }
        int diversion = bundle.getInt("diversion_option", 0);
        boolean noDiversion = false;
        if (diversion == 0) {
            noDiversion = true;
            controller.pendingActivity = null;
        } else if (diversion == 1) {
            controller.pendingActivity = "";
        } else if (diversion == 2) {
            controller.pendingActivity = bundle.getString("diversion_number");
        }
        if (activityId == null) {
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        switch (option) {
            case "until_next":
                controller.updatePresence(activity, activityId, false, true, false, null, available, noDiversion);
                return;
            case "set_end_time":
                boolean expiryChanged = bundle.getBoolean("expiry_time_changed", false);
                String expiry = expiryChanged ? bundle.getString("expiry_time", null) : null;
                controller.updatePresence(activity, activityId, expiryChanged, false, false, expiry, available, noDiversion);
                return;
            case "never":
                controller.updatePresence(activity, activityId, false, false, true, null, available, noDiversion);
                return;
            default:
        }
    }

    private static boolean isActivityDiversionOn() {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        return MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureActivityDiversion, false)
                || MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureUserDefinedDiversion, false);
    }

    /**
     * The diversion row: the call diversions (the activities' and the user-defined ones, as the
     * configuration offers them) open over this screen (DiversionFragment), as the presence
     * screen's diversion click does (ClickListenerAdapter kind 1); clicks within a second of the
     * last one are ignored.
     */
    public final void openDiversion() {
        if (!isActivityDiversionOn() || SystemClock.elapsedRealtime() - ClickThrottle.lastClickTime < 1000) {
            return;
        }
        ClickThrottle.lastClickTime = SystemClock.elapsedRealtime();
        new DiversionFragment().show(getChildFragmentManager(), "diversionfragment");
    }
}
