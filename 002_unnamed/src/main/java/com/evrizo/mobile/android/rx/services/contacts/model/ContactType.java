package com.evrizo.mobile.android.rx.services.contacts.model;

/** Where a contact comes from, by the server's type string. */
public enum ContactType {
    LOCAL("local"), EXTERNAL("external"), NUMBER("number"), DIRECTORY("directory");

    private final String value;

    ContactType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The type whose value matches, ignoring case; null when none does. */
    public static ContactType fromString(String value) {
        for (ContactType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
