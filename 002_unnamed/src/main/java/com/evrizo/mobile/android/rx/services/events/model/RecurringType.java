package com.evrizo.mobile.android.rx.services.events.model;

/** The recurrence kind of an event, as the server names it. */
public enum RecurringType {
    NONE, DAILY, WEEKLY, MONTHLY_ABSOLUTE, MONTHLY_RELATIVE, YEARLY_ABSOLUTE, YEARLY_RELATIVE;

    /** Case-insensitive; null or an unknown name gives NONE. */
    public static RecurringType stringToEnum(String str) {
        for (RecurringType type : values()) {
            if (type.name().equalsIgnoreCase(str)) {
                return type;
            }
        }
        return NONE;
    }
}
