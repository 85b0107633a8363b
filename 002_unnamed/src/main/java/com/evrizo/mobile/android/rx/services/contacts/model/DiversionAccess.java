package com.evrizo.mobile.android.rx.services.contacts.model;

/** The right to change a contact's call diversion. */
public enum DiversionAccess {
    NONE, READ, WRITE
}
