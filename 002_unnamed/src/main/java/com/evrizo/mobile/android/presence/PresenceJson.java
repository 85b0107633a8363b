/*
 * Converts presence events between PresenceEvent objects and the server's JSON. toJson builds
 * request bodies, and the parse methods read responses into events, recurrences and instances.
 * parsePresenceList also stores the calendar sync status and end date on the FuturePresenceManager
 * singleton. Reads use an isNull check first, so both a missing key and an explicit JSON null
 * become Java null.
 */
package com.evrizo.mobile.android.presence;

import android.text.TextUtils;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.MobileConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class PresenceJson {
    /**
     * A null event yields an empty object. Empty strings are omitted, so the server sees those
     * fields as absent.
     */
    public static JSONObject toJson(PresenceEvent presenceEvent) {
        JSONObject jSONObject = new JSONObject();
        if (presenceEvent != null) {
            jSONObject = new JSONObject();
            try {
                if (!TextUtils.isEmpty(presenceEvent.getActivity())) {
                    jSONObject.put("activity", presenceEvent.getActivity());
                }
                if (!TextUtils.isEmpty(presenceEvent.getName())) {
                    jSONObject.put("name", new String(presenceEvent.getName().getBytes(), StandardCharsets.UTF_8));
                }
                // The note is sent whenever it is non-null, even when empty, unlike name, which is
                // skipped when empty.
                if (presenceEvent.getNote() != null) {
                    jSONObject.put("note", new String(presenceEvent.getNote().getBytes(), StandardCharsets.UTF_8));
                }
                if (!TextUtils.isEmpty(presenceEvent.getPresenceId())) {
                    jSONObject.put("presenceId", presenceEvent.getPresenceId());
                }
                if (!TextUtils.isEmpty(presenceEvent.getRole())) {
                    jSONObject.put("role", presenceEvent.getRole());
                }
                if (!TextUtils.isEmpty(presenceEvent.getStartDate())) {
                    jSONObject.put("dt-start", presenceEvent.getStartDate());
                }
                if (!TextUtils.isEmpty(presenceEvent.getEndDate())) {
                    jSONObject.put("dt-end", presenceEvent.getEndDate());
                }
                if (presenceEvent.getRecur() != null) {
                    Recurrence recurrence = presenceEvent.getRecur();
                    JSONObject recurJson = new JSONObject();
                    if (recurrence != null) {
                        try {
                            recurJson.put("freq", recurrence.getFrequency());
                            // byday is written only when the day mask is non-zero; freq is always
                            // written. A failure inside this block still attaches whatever
                            // recurJson holds.
                            if (recurrence.getByDayMask() != 0) {
                                recurJson.put("byday", recurrence.getByDay());
                            }
                            if (recurrence.getUntil() != null) {
                                recurJson.put("until", recurrence.getUntil());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    jSONObject.put("recur", recurJson);
                }
                // Priority -1 means unset and is not sent, matching the default parsePresence
                // uses.
                if (presenceEvent.getPriority() != -1) {
                    jSONObject.put("priority", presenceEvent.getPriority());
                }
                // deleted and modifiable are always sent, false included.
                jSONObject.put("deleted", presenceEvent.deleted);
                jSONObject.put("modifiable", presenceEvent.modifiable);
                if (presenceEvent.getPriority() != -1) {
                    jSONObject.put("priority", presenceEvent.getPriority());
                }
                if (!TextUtils.isEmpty(presenceEvent.getSource())) {
                    jSONObject.put("source", presenceEvent.getSource());
                }
                // Creates the shared config if no instance exists yet, so the time-zone check
                // below always has one.
                MobileConfig mobileConfig = MobileConfig.instance;
                if (mobileConfig == null) {
                    MobileConfig.instance = new MobileConfig();
                    mobileConfig = MobileConfig.instance;
                }
                // tzid is sent only when the config enables time zones and the event has one.
                if (mobileConfig.getBoolean(MobileConfig.Keys.HasTimeZones, false) && !TextUtils.isEmpty(presenceEvent.getTzid())) {
                    jSONObject.put("tzid", presenceEvent.getTzid());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jSONObject;
    }

    /**
     * Parses a full response body. The result is an empty list on malformed JSON or when
     * "presence" is missing.
     */
    public static ArrayList<PresenceEvent> parsePresenceList(String str) {
        ArrayList<PresenceEvent> arrayList = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONArray optJSONArray = jSONObject.optJSONArray("presence");
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    arrayList.add(parsePresence(optJSONArray.getJSONObject(i)));
                }
            } else if (jSONObject.optJSONObject("presence") != null) {
                arrayList.add(parsePresence(jSONObject.optJSONObject("presence")));
            }
            FuturePresenceManager instance = FuturePresenceManager.getInstance();
            String deviceInfo = AppUtils.deviceInfo;
            // The sync fields are updated only after the events parse. If an exception occurs
            // first, the singleton keeps its earlier values.
            instance.calendarSyncStatus = jSONObject.isNull("calendar-sync-status") ? "" : jSONObject.optString("calendar-sync-status", "");
            String endDate = "";
            if (!jSONObject.isNull("calendar-sync-end-date")) {
                endDate = jSONObject.optString("calendar-sync-end-date", "");
            }
            FuturePresenceManager.getInstance().calendarSyncEndDate = endDate;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * A null object gives a recurrence with frequency 0, no until and mask 0.
     */
    public static Recurrence parseRecurrence(JSONObject jSONObject) {
        int frequency = 0;
        int dayMask = 0;
        String until = null;
        if (jSONObject != null) {
            String deviceInfo = AppUtils.deviceInfo;
            Recurrence.frec frec = null;
            String optString = jSONObject.isNull("freq") ? null : jSONObject.optString("freq", (String) null);
            if (!TextUtils.isEmpty(optString)) {
                frec = Recurrence.frec.stringToEnum(optString);
            }
            if (frec != null) {
                // Frequency is stored as the enum's ordinal. A missing or empty freq, or one that
                // yields no enum value, leaves it at 0.
                frequency = frec.ordinal();
            }
            until = jSONObject.isNull("until") ? null : jSONObject.optString("until", (String) null);
            String byDay = jSONObject.isNull("byday") ? null : jSONObject.optString("byday", (String) null);
            // Weekday bit mask: Sunday = 1, Monday = 2, ... Saturday = 64
            if (!TextUtils.isEmpty(byDay)) {
                // Matching uses contains, so order and separators do not matter. "MO,WE,FR" gives
                // 2|8|32 = 42.
                if (byDay.contains("MO")) {
                    dayMask |= 2;
                }
                if (byDay.contains("TU")) {
                    dayMask |= 4;
                }
                if (byDay.contains("WE")) {
                    dayMask |= 8;
                }
                if (byDay.contains("TH")) {
                    dayMask |= 16;
                }
                if (byDay.contains("FR")) {
                    dayMask |= 32;
                }
                if (byDay.contains("SA")) {
                    dayMask |= 64;
                }
                if (byDay.contains("SU")) {
                    dayMask |= 1;
                }
            }
        }
        return new Recurrence(frequency, until, dayMask);
    }

    /**
     * A null object gives an empty instance. deleted defaults to false.
     */
    public static PresenceInstance parseInstance(JSONObject jSONObject) {
        PresenceInstance presenceInstance = new PresenceInstance();
        if (jSONObject != null) {
            String deviceInfo = AppUtils.deviceInfo;
            presenceInstance.setEndDate(jSONObject.isNull("dt-end") ? null : jSONObject.optString("dt-end", (String) null));
            presenceInstance.setStartDate(jSONObject.isNull("dt-start") ? null : jSONObject.optString("dt-start", (String) null));
            presenceInstance.setDeleted(jSONObject.optBoolean("deleted", false));
            presenceInstance.setInstanceId(jSONObject.isNull("instanceId") ? null : jSONObject.optString("instanceId", (String) null));
        }
        return presenceInstance;
    }

    /**
     * Fields are read one by one into a new event. A null object returns an empty event, and a
     * JSON failure returns the fields set so far.
     */
    public static PresenceEvent parsePresence(JSONObject jSONObject) {
        PresenceEvent presenceEvent = new PresenceEvent();
        if (jSONObject != null) {
            try {
                String deviceInfo = AppUtils.deviceInfo;
                presenceEvent.setActivity(jSONObject.isNull("activity") ? null : jSONObject.optString("activity", (String) null));
                presenceEvent.setStartDate(jSONObject.isNull("dt-start") ? null : jSONObject.optString("dt-start", (String) null));
                presenceEvent.setEndDate(jSONObject.isNull("dt-end") ? null : jSONObject.optString("dt-end", (String) null));
                String optString = jSONObject.isNull("name") ? null : jSONObject.optString("name", (String) null);
                if (!TextUtils.isEmpty(optString)) {
                    // Empty names are not set, so the event keeps its own default.
                    presenceEvent.setName(new String(optString.getBytes(), StandardCharsets.UTF_8));
                }
                // A missing priority becomes -1, which toJson treats as unset.
                presenceEvent.setPriority(jSONObject.optInt("priority", -1));
                String optString2 = jSONObject.isNull("note") ? null : jSONObject.optString("note", (String) null);
                if (!TextUtils.isEmpty(optString2)) {
                    presenceEvent.setNote(new String(optString2.getBytes(), StandardCharsets.UTF_8));
                }
                presenceEvent.setPresenceId(jSONObject.isNull("presenceId") ? null : jSONObject.optString("presenceId", (String) null));
                presenceEvent.setRole(jSONObject.isNull("role") ? null : jSONObject.optString("role", (String) null));
                // Recurrence is set only when "recur" is an object; otherwise the event keeps its
                // default.
                if (jSONObject.optJSONObject("recur") != null) {
                    presenceEvent.setRecur(parseRecurrence(jSONObject.optJSONObject("recur")));
                }
                presenceEvent.modifiable = jSONObject.optBoolean("modifiable", false);
                presenceEvent.deleted = jSONObject.optBoolean("deleted", false);
                presenceEvent.setSource(jSONObject.isNull("source") ? null : jSONObject.optString("source", (String) null));
                presenceEvent.setTzid(jSONObject.isNull("tzid") ? null : jSONObject.optString("tzid", (String) null));
                presenceEvent.setFuturePresenceAccess(jSONObject.isNull("futurePresenceAccess") ? null : jSONObject.optString("futurePresenceAccess", (String) null));
                // When "instances" exists, the list is set even if empty. An array is parsed item
                // by item, and a single object becomes one entry. Any other value type leaves the
                // list empty.
                if (jSONObject.has("instances")) {
                    ArrayList<PresenceInstance> arrayList = new ArrayList<>();
                    JSONArray optJSONArray = jSONObject.optJSONArray("instances");
                    int i = 0;
                    if (optJSONArray != null) {
                        while (i < optJSONArray.length()) {
                            arrayList.add(parseInstance(optJSONArray.getJSONObject(i)));
                            i++;
                        }
                    } else if (jSONObject.optJSONObject("instances") != null) {
                        arrayList.add(parseInstance(jSONObject.optJSONObject("instances")));
                    }
                    presenceEvent.setRecurrenceInstances(arrayList);
                    return presenceEvent;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return presenceEvent;
    }
}
