package com.evrizo.mobile.android.rx.services.events.model;

/** Position of the weekday inside a month for relative recurrences. */
public enum WeekPosition {
    NONE, FIRST, SECOND, THIRD, FOURTH, LAST
}
