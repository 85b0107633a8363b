package com.evrizo.mobile.android.ui.fragments;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.PersonalPresenceManager;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.widgets.PresenceWidgetProvider;

import unnamed.CallerIdViewController;
import unnamed.UserActivityModel;

/**
 * The own-presence screen, written from its callers: the activity spinner and the progress of an
 * update, held by its PresenceStatusController, which hears the presence state broadcasts.
 */
public class PresenceFragmentNew extends Fragment implements PresenceStatusController.PresenceHost {
    public PresenceStatusController statusController;
    public CallerIdViewController callerIdViewController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.presence_fragment_new, container, false);
        statusController = new PresenceStatusController(this, getParentFragmentManager());
        statusController.currentFragment = this;
        statusController.statusSpinner = view.findViewById(R.id.presence_status_spinner);
        statusController.progressBar = view.findViewById(R.id.presence_progress);
        ContextCompat.registerReceiver(requireContext(), statusController.stateReceiver,
                new IntentFilter("PRESENCE_SYNC_STATE"), ContextCompat.RECEIVER_NOT_EXPORTED);
        refreshContent();
        statusController.statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                UserActivityModel chosen = (UserActivityModel) parent.getItemAtPosition(position);
                // Selecting the activity already set sends nothing.
                if (!chosen.getActivityId().equals(PersonalPresenceManager.getInstance().getActivityId())) {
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
        super.onDestroyView();
    }

    /** Fills the spinner with the user's activities, then shows the one set now. */
    public final void refreshContent() {
        statusController.statusSpinner.setAdapter(
                statusController.new StatusSpinnerAdapter(requireActivity(), PresenceWidgetProvider.getActivities()));
        refreshPresence();
    }

    /** Selects the activity the own presence holds. */
    public final void refreshPresence() {
        String activityId = PersonalPresenceManager.getInstance().getActivityId();
        Spinner spinner = statusController.statusSpinner;
        for (int i = 0; i < spinner.getCount(); i++) {
            UserActivityModel activity = (UserActivityModel) spinner.getItemAtPosition(i);
            if (activity.getActivityId().equals(activityId)) {
                statusController.isAvailable = activity.isAvailable();
                spinner.setSelection(i, false);
                return;
            }
        }
    }

    /** Called when an update went through: the own presence is shown again. */
    public final void onPresenceUpdated() {
        refreshPresence();
    }
}
