/*
 * Lists the user's presences from now to the end of the month and lets the user remove one.
 * loadSchedule clears the detail rows, asks FuturePresenceManager for the range and hands the
 * result to PresenceListCallback, which draws the rows into the shared ScheduleViewState. It then
 * binds each row's action menu. A click on that menu finds the presence by id in state.presences
 * and, if the presence can be modified, asks for confirmation. applyPresence sends the DELETE, and
 * SaveEventCallback hides the toolbar's progress item and reloads on success or shows a toast with
 * the code on failure.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.presence.FuturePresenceManager;
import com.evrizo.mobile.android.presence.PresenceDayMapper;
import com.evrizo.mobile.android.presence.PresenceEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;

import unnamed.PresenceScheduleClickListener;

/**
 * The presence schedule: the user's future presences of the current month, one header per day
 * and one row per presence (PresenceListCallback draws them from the server's list).
 */
public class SchedulePresenceFragment extends Fragment {

    /** Orders the entries of one day by their start (the UTC text of dateKey sorts by time). */
    public static final class PresenceSorter implements Comparator<PresenceDayMapper.DayEntry> {
        @Override
        public int compare(PresenceDayMapper.DayEntry e1, PresenceDayMapper.DayEntry e2) {
            // String.valueOf turns a null dateKey into the text "null", so comparing never throws.
            return String.valueOf(e1.dateKey).compareTo(String.valueOf(e2.dateKey));
        }
    }

    /** Reloads the schedule once the server took a presence, or tells that it did not. */
    public final class SaveEventCallback implements unnamed.PresenceListener {
        public final PresenceEvent event;

        public SaveEventCallback(PresenceEvent event) {
            this.event = event;
        }

        @Override
        public void onFailure(int code) {
            // The progress item is hidden even when the fragment is detached. The toast waits for
            // isAdded because requireContext throws when there is no host.
            progressView.setVisible(false);
            if (isAdded()) {
                Toast.makeText(requireContext(), getString(R.string.presence_schedule_save_failed, code), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onPresencesLoaded(ArrayList<PresenceEvent> presences) {
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onSuccess() {
            progressView.setVisible(false);
            // The reload redraws the list as the server now has it.
            loadSchedule();
        }
    }

    public final ScheduleViewState state = new ScheduleViewState();
    public MenuItem progressView;
    public String eventId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.presence_schedule_fragment, container, false);
        MaterialToolbar toolbar = view.findViewById(R.id.schedule_toolbar);
        toolbar.inflateMenu(R.menu.presence_schedule_menu);
        // applyPresence and SaveEventCallback toggle this item, so it is looked up before the
        // first request.
        progressView = toolbar.getMenu().findItem(R.id.schedule_progress);
        progressView.setVisible(false);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.schedule_refresh) {
                loadSchedule();
                return true;
            }
            // Items other than refresh are left unhandled.
            return false;
        });
        // PresenceListCallback draws with these values, so they are set before loadSchedule at the
        // end of this method.
        state.container = view.findViewById(R.id.presence_schedule_container);
        state.context = requireContext();
        state.title = getString(R.string.presence_schedule_title);
        loadSchedule();
        return view;
    }

    /** Asks the server for the presences from now to the end of this month. */
    public final void loadSchedule() {
        // Clearing first keeps a refresh from adding rows after the old ones.
        LinearLayout details = state.container.findViewById(R.id.presenceDetails);
        details.removeAllViews();
        Calendar now = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The end keeps the current second. For example, at 14:32:10 on day 10 of a 30-day month,
        // the range ends on day 30 at 23:59:10.
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        PresenceListCallback callback = new PresenceListCallback(state);
        FuturePresenceManager.fetchPresence(null, AppUtils.formatUtcIso(now.getTime()),
                AppUtils.formatUtcIso(end.getTime()), new unnamed.PresenceListener() {
                    @Override
                    public void onFailure(int code) {
                        callback.onFailure(code);
                    }

                    @Override
                    public void onPresencesLoaded(ArrayList<PresenceEvent> presences) {
                        callback.onPresencesLoaded(presences);
                        // Binding runs after the callback has drawn the rows, so the new rows get
                        // the listeners.
                        bindActionMenus(details);
                    }

                    @Override
                    public void onStarted() {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
    }

    /** Each row's action menu carries "<day>:<presence id>:<range>"; a click offers removal. */
    final void bindActionMenus(LinearLayout details) {
        for (int i = 0; i < details.getChildCount(); i++) {
            View actionMenu = details.getChildAt(i).findViewById(R.id.pres_action_menu);
            // Rows without an action menu, such as day headers, are skipped.
            if (actionMenu == null) {
                continue;
            }
            actionMenu.setOnClickListener(v -> {
                // A limit of 3 keeps colons inside the range intact. For example,
                // "d:p7:09:00-10:00" splits into "d", "p7" and "09:00-10:00". A tag with no colon
                // gives one part, so the lookup gets null.
                String[] parts = String.valueOf(v.getTag()).split(":", 3);
                PresenceEvent presence = findPresence(parts.length > 1 ? parts[1] : null);
                // If no presence matches or it cannot be modified, the click does nothing.
                if (presence != null && presence.isModifiable()) {
                    new AlertDialog.Builder(requireContext())
                            .setMessage(R.string.presence_schedule_remove)
                            .setPositiveButton(android.R.string.ok, new PresenceScheduleClickListener(this, presence))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                }
            });
        }
    }

    private PresenceEvent findPresence(String presenceId) {
        if (state.presences != null) {
            for (PresenceEvent presence : state.presences) {
                // Presences without an id never match, and a null presenceId finds nothing.
                if (presence.getPresenceId() != null && presence.getPresenceId().equals(presenceId)) {
                    return presence;
                }
            }
        }
        return null;
    }

    /**
     * Removes a scheduled presence: a whole internal presence when startDate is empty, else the
     * one occurrence of an external (calendar) presence that starts at startDate.
     */
    public final void applyPresence(String presenceId, String startDate) {
        Uri uri = FuturePresenceManager.buildPresenceUri(null, startDate, null, presenceId, false);
        // A null uri sends nothing, and the progress item stays hidden.
        if (uri != null) {
            progressView.setVisible(true);
            // Method 3 is Volley's DELETE; its answer's body is not read.
            SaveEventCallback callback = new SaveEventCallback(null);
            com.evrizo.mobile.android.EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(
                    new unnamed.StringRequest(3, uri.toString(), new unnamed.SchedulePresenceListener(callback), new unnamed.FailureErrorListener(callback)));
        }
    }
}
