package com.evrizo.mobile.android.rx.services.shortcuts.model;

/** The availability a shortcut sets. */
public enum ShortcutAvailability {
    Available,
    DoNotDisturb
}
