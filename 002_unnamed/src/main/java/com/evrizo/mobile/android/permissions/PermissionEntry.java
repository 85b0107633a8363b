package com.evrizo.mobile.android.permissions;

/**
 * A Bluetooth permission prompt: who asked (the tag PermissionsHandler counts its denials under,
 * PermissionDialogClickListener's kind 0).
 */
public final class PermissionEntry {
    public final String requester;

    public PermissionEntry(String requester) {
        this.requester = requester;
    }
}
