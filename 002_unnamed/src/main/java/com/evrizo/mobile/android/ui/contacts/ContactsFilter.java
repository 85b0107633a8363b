package com.evrizo.mobile.android.ui.contacts;

/** The tabs of the contacts list, in tab order: every known contact, the buddy list, the personal contacts. */
public enum ContactsFilter {
    ALL,
    FAVORITES,
    PERSONAL
}
