package com.evrizo.mobile.android.rx.services.shortcuts.model;

/** What a shortcut does to the call diversion. */
public enum ShortcutActivityDiversionMode {
    DoNotChangeDiversion,
    ClearDiversion,
    SetDiversion
}
