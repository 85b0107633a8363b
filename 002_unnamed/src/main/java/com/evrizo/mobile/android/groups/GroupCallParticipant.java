package com.evrizo.mobile.android.groups;

/** Who handles a group call log entry: the agent's name and, when the back end knows it, the agent's address. */
public final class GroupCallParticipant {
    public final String name;
    /** The agent's address (user@domain), or null when the entry names none. */
    public final Address contact;

    public GroupCallParticipant(String name, Address contact) {
        this.name = name;
        this.contact = contact;
    }

    /** An address as the back end sends it. */
    public static final class Address {
        public final String value;

        public Address(String value) {
            this.value = value;
        }
    }
}
