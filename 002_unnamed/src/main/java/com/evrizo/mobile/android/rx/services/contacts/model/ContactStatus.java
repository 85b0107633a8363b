package com.evrizo.mobile.android.rx.services.contacts.model;

/** The status the user gave a contact. */
public enum ContactStatus {
    CONTACT, FAVORITE, VIP, BLOCKED
}
