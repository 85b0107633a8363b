package com.evrizo.mobile.android.rx.services.shortcuts.model;

/** How long the presence a shortcut sets lasts. */
public enum DurationType {
    Minutes,
    UntilNextWorkingDay,
    NoEndTime
}
