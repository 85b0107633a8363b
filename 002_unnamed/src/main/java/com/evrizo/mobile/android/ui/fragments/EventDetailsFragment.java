/*
 * Shows one event in full: onCreate reads the parcelable EventView from the "eventViewObj"
 * argument, onCreateView finds the views, adds a refresh item to the toolbar and fills the views
 * through showEvent. The refresh item first asks for confirmation; its OK button is handled by
 * EventRefreshClickListener. Each optional line goes through show, which hides the line when its
 * text is empty and otherwise sets it, wrapped in a label string when one is given.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.ui.adapter.EventView;

import java.text.DateFormat;

import unnamed.EventRefreshClickListener;

/**
 * One event in full, from the EventView under "eventViewObj": time, repeat rule, place, organiser,
 * participants, online meeting and description. Refresh fetches it again from the events service.
 */
public class EventDetailsFragment extends Fragment {
    public EventView event;
    public MaterialToolbar toolbar;
    public TextView titleView;
    public TextView timeView;
    public TextView recurrenceView;
    public TextView locationView;
    public TextView organiserView;
    public TextView participantsView;
    public TextView webMeetView;
    public TextView descriptionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or without that key, event stays null and showEvent leaves every view
        // empty.
        if (getArguments() != null) {
            event = getArguments().getParcelable("eventViewObj");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.event_details_fragment, container, false);
        toolbar = view.findViewById(R.id.event_details_toolbar);
        titleView = view.findViewById(R.id.event_details_title);
        timeView = view.findViewById(R.id.event_details_time);
        recurrenceView = view.findViewById(R.id.event_details_recurrence);
        locationView = view.findViewById(R.id.event_details_location);
        organiserView = view.findViewById(R.id.event_details_organiser);
        participantsView = view.findViewById(R.id.event_details_participants);
        webMeetView = view.findViewById(R.id.event_details_web_meet);
        descriptionView = view.findViewById(R.id.event_details_description);
        // The refresh item is added in code under its id, so the menu listener below matches it by
        // that id.
        toolbar.getMenu().add(0, R.id.event_details_refresh, 0, R.string.event_details_refresh);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.event_details_refresh) {
                // Nothing is fetched before the user confirms; Cancel only closes the dialog.
                new AlertDialog.Builder(requireContext()).setMessage(R.string.event_details_refresh_question)
                        .setPositiveButton(R.string.ok, new EventRefreshClickListener(this))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
                return true;
            }
            // False for any other item, which leaves the toolbar free to handle it.
            return false;
        });
        showEvent();
        return view;
    }

    /** Fills the views from the event shown. */
    public void showEvent() {
        // showEvent is public; before the views exist (titleView null) or without an event it does
        // nothing.
        if (event == null || titleView == null) {
            return;
        }
        titleView.setText(event.getTitle());
        // The start day uses the default locale's FULL date style, followed by a comma and the
        // event's own formatted time range.
        timeView.setText(DateFormat.getDateInstance(DateFormat.FULL).format(event.getStartDate()) + ", " + event.getFormattedTime());
        recurrenceView.setText(event.getFormattedRecurringType());
        // An empty repeat text hides its line, so non-repeating events show no blank row.
        recurrenceView.setVisibility(TextUtils.isEmpty(event.getFormattedRecurringType()) ? View.GONE : View.VISIBLE);
        Event details = event.getEventObject();
        // A label of 0 means the text is shown as it is, without a label string around it.
        show(locationView, details == null ? null : details.getLocation(), 0);
        show(organiserView, event.getOrganiser(), R.string.event_organiser_label);
        show(participantsView, event.getFormattedParticipants(), R.string.event_participants_label);
        // The online meeting line shows the meeting's code and is hidden when the event object or
        // its meeting is missing.
        show(webMeetView, details == null || details.getWebMeet() == null ? null : details.getWebMeet().code, R.string.event_web_meet_label);
        show(descriptionView, event.getNotes(), 0);
    }

    private void show(TextView view, String text, int label) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // With a label, the text fills that string's format argument; an empty text is set
        // unchanged but its view is already hidden.
        view.setText(TextUtils.isEmpty(text) || label == 0 ? text : getString(label, text));
    }
}
