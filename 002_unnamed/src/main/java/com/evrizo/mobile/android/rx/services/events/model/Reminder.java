/*
 * Maps the allowed reminder lead times, in minutes, to constants.
 */
package com.evrizo.mobile.android.rx.services.events.model;

import java.util.HashMap;
import java.util.Map;

public enum Reminder {

    NONE(0), FIVE(5), TEN(10), FIFTEEN(15), TWENTY(20), TWENTY_FIVE(25), THIRTY(30);

    private int reminderMin;

    Reminder(int aKey) {
        reminderMin = aKey;
    }

    public int getReminderMin() {
        return reminderMin;
    }

    /**
     * Keyed by minutes. valueOf(int) returns null for any value not listed, such as 7, and sits
     * alongside the enum's built-in valueOf(String).
     */
    private static Map map = new HashMap<>();

    static {

        for (Reminder reminder : Reminder.values()) {
            map.put(reminder.reminderMin, reminder);
        }
    }

    public static Reminder valueOf(int aReminderMin) {
        return (Reminder) map.get(aReminderMin);
    }
}
