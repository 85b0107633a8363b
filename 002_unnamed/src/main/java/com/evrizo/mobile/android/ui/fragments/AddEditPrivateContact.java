package com.evrizo.mobile.android.ui.fragments;

/**
 * The personal contact editor's kinds of contact; a history row's "add to favorites" entry asks
 * for a favorite. Only what the history list uses is here.
 */
public final class AddEditPrivateContact {
    public enum PRIVATE_CONTACT_TYPE {
        FAVORITE
    }
}
