package com.evrizo.mobile.android.rx.services.contacts.model;

/** The list a contact entry belongs to. */
public enum ContactListType {
    PERSONAL
}
