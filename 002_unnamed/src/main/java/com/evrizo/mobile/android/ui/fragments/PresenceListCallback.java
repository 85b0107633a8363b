/*
 * Fills the presence schedule view when presences arrive. It sorts them by start date and stores
 * them in the shared ScheduleViewState. It groups them by day through the shared PresenceDayMapper
 * for the current month and year. For each day it reuses or inflates a header view and one row per
 * entry inside the presenceDetails layout. Headers are found by their utc_date_tag date key, and
 * rows by a string tag built from the day key, presence id and date range, so a repeat load
 * updates matching views instead of adding copies. An empty grouping or a failure shows the
 * not-assigned message.
 */
package com.evrizo.mobile.android.ui.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.IllegalActivityIdException;
import com.evrizo.mobile.android.IllegalRoleIdException;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.presence.PresenceDayMapper;
import com.evrizo.mobile.android.presence.PresenceDayMapper.DayEntry;
import com.evrizo.mobile.android.presence.PresenceEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import unnamed.PresenceListener;
import unnamed.StringBuilders;
import unnamed.UserActivityModel;
import unnamed.Role;

public final class PresenceListCallback implements PresenceListener {
    /**
     * Shared view state holding the container, the context and the loaded results.
     */
    public final ScheduleViewState holder;

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onPresencesLoaded(ArrayList<PresenceEvent> presences) {
        ScheduleViewState h = holder;
        if (presences.size() > 0) {
            // sort reorders the caller's own list; h.presences then receives a new list in the
            // same order.
            presences.sort(new ScheduleViewState.PresenceOrderComparator());
            h.presences = new ArrayList<>(presences);
        } else h.presences = new ArrayList<>();
        ArrayList<PresenceEvent> presences1 = h.presences;
        // Without a context, no day grouping is built and no rows are created.
        if (h.context != null) {
            // Lazily create the shared day mapper
            if (PresenceDayMapper.instance == null) {
                // A new mapper starts with no current value and an empty day map before it is
                // shared through the static instance.
                PresenceDayMapper mapper = new PresenceDayMapper();
                mapper.current = null;
                mapper.dayMap = new TreeMap<>();
                PresenceDayMapper.instance = mapper;
            }
            // Calendar.MONTH is zero-based, so January is passed as 0; the year is the full
            // calendar year.
            TreeMap map = PresenceDayMapper.instance.buildDayMap(presences1, h.context, Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.YEAR));
            h.groupedPresences = map;
            // A null or empty grouping skips all view building.
            if (map != null && map.size() > 0) {
                for (Map.Entry entry : (Set<Map.Entry>) h.groupedPresences.entrySet()) {
                    ArrayList<DayEntry> entries = (ArrayList<DayEntry>) entry.getValue();
                    if (entries != null && entries.size() > 0) {
                        // The entry sorter is created on first use and cached on the holder for
                        // later loads.
                        if (h.valueSorter == null) h.valueSorter = new SchedulePresenceFragment.PresenceSorter();
                        entries.sort(h.valueSorter);
                        // An existing header for this date key is looked for first, so reloading
                        // does not stack duplicate headers.
                        View v = findDayHeader((LinearLayout) h.container.findViewById(R.id.presenceDetails), entry.getKey());
                        boolean newHeader = v == null;
                        if (newHeader) {
                            // The header is inflated against the container's parent without
                            // attaching it, and is added below only if it is new.
                            v = LayoutInflater.from(h.context).inflate(R.layout.presence_schedule_day_header, (ViewGroup) h.container.getParent(), false);
                            v.setTag(R.id.utc_date_tag, entry.getKey());
                        }
                        TextView dayTitle = v.findViewById(R.id.day_title);
                        // The first entry after sorting supplies the header label and decides
                        // whether the day is marked as today.
                        DayEntry header = entries.get(0);
                        String prefix;
                        if (header.isToday) {
                            prefix = h.context.getString(R.string.string_today).toUpperCase(Locale.getDefault()) + " - ";
                            // The plain "today" tag marks the current day's header; other days
                            // clear it, so a reused header loses the mark once it is no longer
                            // today.
                            v.setTag("today");
                        } else {
                            prefix = "";
                            v.setTag(null);
                        }
                        dayTitle.setText(StringBuilders.of(prefix).append(header.dayLabel).toString());
                        // Only a newly inflated header is added, at the end of the details layout,
                        // and this day's new rows follow it.
                        if (newHeader) ((LinearLayout) h.container.findViewById(R.id.presenceDetails)).addView(v);

                        StringBuilder detailsTag;
                        for (DayEntry detailEntry : entries) {
                            String presenceId = detailEntry.presenceId;
                            detailsTag = new StringBuilder();

                            // The lookup tag is the day key, presence id and date range joined by
                            // ":", so the same entry on the same day maps back to its existing
                            // row.
                            View detailsView = h.container.findViewWithTag(detailsTag.append(entry.getKey()).append(":").append(presenceId).append(":").append(detailEntry.dateRange).toString());
                            if (detailsView == null) {
                                detailsView = LayoutInflater.from(h.context).inflate(R.layout.presence_schedule_day_item, ((ViewGroup) h.container.getParent()), false);
                                // A new row gets two tags: the string lookup tag and, under
                                // utc_date_tag, the entry's own date key.
                                detailsView.setTag(detailsTag.toString());
                                detailsView.setTag(R.id.utc_date_tag, detailEntry.dateKey);
                                LinearLayout detailsContainer = h.container.findViewById(R.id.presenceDetails);
                                detailsContainer.addView(detailsView);
                            }

                            TextView txtDisplayName = detailsView.findViewById(R.id.multi_service_name);
                            TextView txtActivity = detailsView.findViewById(R.id.activity_name);
                            TextView txtRole = detailsView.findViewById(R.id.role_name);
                            TextView txtNote = detailsView.findViewById(R.id.pres_note);
                            TextView txtStartTime = detailsView.findViewById(R.id.pres_start_time);
                            TextView txtEndTime = detailsView.findViewById(R.id.pres_end_time);
                            TextView infinite = detailsView.findViewById(R.id.infinite);
                            TextView dateLabel = detailsView.findViewById(R.id.date_label);
                            ImageView activityIcon = detailsView.findViewById(R.id.activity_icon);
                            ImageView external = detailsView.findViewById(R.id.external);
                            ImageView repeat = detailsView.findViewById(R.id.repeat);

                            if (detailEntry.hasActivity) {
                                boolean isActivity;
                                String activityName = "";
                                try {
                                    if (UserConfigManager.instance == null) {
                                        UserConfigManager.instance = new UserConfigManager();
                                    }
                                    final UserConfigManager ucm = UserConfigManager.instance;
                                    // getActivity may throw IllegalActivityIdException; the catch
                                    // leaves the name empty and falls back to the call center
                                    // icon.
                                    final UserActivityModel act = ucm.getActivity(detailEntry.activity);
                                    if (act != null) {
                                        activityName = act.getName();
                                        isActivity = act.isActivity();
                                    } else {
                                        isActivity = false;
                                    }
                                } catch (final IllegalActivityIdException e) {
                                    e.printStackTrace();
                                    isActivity = false;
                                }

                                // True activities get the activity icon; anything else, including
                                // an unknown activity, gets the call center icon.
                                if (isActivity) activityIcon.setImageDrawable(h.context.getDrawable(R.drawable.presence_service_activity_icon));
                                else activityIcon.setImageDrawable(h.context.getDrawable(R.drawable.presence_service_callcenter_icon));

                                txtActivity.setText(activityName);
                                activityIcon.setVisibility(View.VISIBLE);
                            } else {
                                // Entries without an activity hide both the icon and the activity
                                // name.
                                activityIcon.setVisibility(View.GONE);
                                txtActivity.setVisibility(View.GONE);
                            }

                            // With no entry name, the multi-service header text is shown instead.
                            if (!TextUtils.isEmpty(detailEntry.name)) txtDisplayName.setText(detailEntry.name);
                            else txtDisplayName.setText(h.context.getString(R.string.multi_service_header));

                            // A failed or missing role lookup still shows the role field, with
                            // empty text.
                            if (!TextUtils.isEmpty(detailEntry.role)) {
                                String roleName = "";
                                try {
                                    if (UserConfigManager.instance == null) {
                                        UserConfigManager.instance = new UserConfigManager();
                                    }
                                    final UserConfigManager ucm = UserConfigManager.instance;
                                    final Role role = ucm.getRole(detailEntry.role);
                                    if (role != null) roleName = role.getName();
                                } catch (final IllegalRoleIdException e) {
                                    e.printStackTrace();
                                }
                                txtRole.setText(roleName);
                            } else txtRole.setVisibility(View.GONE);

                            if (!TextUtils.isEmpty(detailEntry.note)) txtNote.setText(detailEntry.note);
                            else txtNote.setVisibility(View.GONE);

                            // For multi-day entries, the first day shows start, end and date
                            // range, the last day starts at the midnight label, and any day
                            // between hides the start and shows the infinite marker with the end
                            // time and range.
                            if (detailEntry.spansMultipleDays) {
                                if (detailEntry.startsOnThisDay) {
                                    txtStartTime.setVisibility(View.VISIBLE);
                                    txtStartTime.setText(detailEntry.startTime);
                                    txtEndTime.setText(detailEntry.endTime);
                                    dateLabel.setText(detailEntry.dateRange);
                                    dateLabel.setVisibility(View.VISIBLE);
                                } else if (detailEntry.endsOnThisDay) {
                                    txtStartTime.setText(AppUtils.getMidnightLabel());
                                    txtEndTime.setText(detailEntry.endTime);
                                    txtStartTime.setVisibility(View.VISIBLE);
                                    txtEndTime.setVisibility(View.VISIBLE);
                                    dateLabel.setVisibility(View.GONE);
                                    infinite.setVisibility(View.GONE);
                                } else {
                                    txtStartTime.setVisibility(View.GONE);
                                    infinite.setVisibility(View.VISIBLE);
                                    txtEndTime.setText(detailEntry.endTime);
                                    dateLabel.setText(detailEntry.dateRange);
                                    dateLabel.setVisibility(View.VISIBLE);
                                    txtEndTime.setVisibility(View.VISIBLE);
                                }
                            } else if (detailEntry.allDay) {
                                infinite.setVisibility(View.VISIBLE);
                                dateLabel.setVisibility(View.GONE);
                                txtEndTime.setVisibility(View.GONE);
                                txtStartTime.setVisibility(View.GONE);
                            } else {
                                // Ordinary single-day entries show their start and end times.
                                txtStartTime.setText(detailEntry.startTime);
                                txtEndTime.setText(detailEntry.endTime);
                            }

                            // External entries show the repeat view; other entries show the
                            // external view only when they have a recurrence.
                            if (detailEntry.isExternal) {
                                repeat.setVisibility(View.VISIBLE);
                                external.setVisibility(View.GONE);
                            } else {
                                repeat.setVisibility(View.GONE);
                                if (detailEntry.hasRecurrence) external.setVisibility(View.VISIBLE);
                                else external.setVisibility(View.GONE);
                            }

                            View actionMenu = detailsView.findViewById(R.id.pres_action_menu);
                            // The action menu gets the row's lookup tag, linking it to this
                            // entry's key.
                            actionMenu.setTag(detailsView.getTag());
                        }
                    }
                }
            }
        }
        // If any day was grouped, both messages are hidden; otherwise the not-assigned message is
        // shown.
        if (h.groupedPresences.size() > 0) {
            h.container.findViewById(R.id.not_available_message).setVisibility(View.GONE);
            h.container.findViewById(R.id.not_assigned_message).setVisibility(View.GONE);
        } else {
            h.container.findViewById(R.id.not_available_message).setVisibility(View.GONE);
            h.container.findViewById(R.id.not_assigned_message).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFailure(int errorCode) {
        ScheduleViewState h = holder;
        h.container.findViewById(R.id.not_available_message).setVisibility(View.GONE);
        h.container.findViewById(R.id.not_assigned_message).setVisibility(View.VISIBLE);
    }

    public PresenceListCallback(ScheduleViewState holder) {
        this.holder = holder;
    }

    /**
     * Scans only the direct children of the details layout. The day_title check keeps out rows
     * that also carry a utc_date_tag, as long as their layout has no day_title view, and null is
     * returned when no header matches.
     */
    private static View findDayHeader(LinearLayout details, Object key) {
        for (int i = 0; i < details.getChildCount(); i++) {
            View child = details.getChildAt(i);
            if (child.findViewById(R.id.day_title) != null && key.equals(child.getTag(R.id.utc_date_tag))) return child;
        }
        return null;
    }
}
