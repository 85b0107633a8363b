package com.evrizo.mobile.android.rx.services.events.model;

/** Two-letter weekday codes as the server writes them. */
public enum DaysOfWeek {
    SU, MO, TU, WE, TH, FR, SA
}
