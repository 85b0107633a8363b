package com.evrizo.mobile.android.rx.services.events.model;

/** How a recurring event ends: never, at an end date, or after a number of occurrences. */
public enum RecurrenceRangeType {
    NONE, END_DATE, NUMBERED
}
