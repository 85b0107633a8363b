package com.evrizo.mobile.android.groups;

import java.util.ArrayList;
import java.util.List;

/** A distribution group of the back end: its id, name, number, the user's login state and its members. */
public final class DistributionGroup {
    public final int id;
    public final String name;
    public final String number;
    public final boolean loggedIn;
    public final List<Member> members = new ArrayList<>();

    public DistributionGroup(int id, String name, String number, boolean loggedIn) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.loggedIn = loggedIn;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public List<Member> getMembers() {
        return members;
    }

    /** A member of a group, logged in to it or not. */
    public static final class Member {
        public final String name;
        public final String number;
        public final boolean loggedIn;

        public Member(String name, String number, boolean loggedIn) {
            this.name = name;
            this.number = number;
            this.loggedIn = loggedIn;
        }

        @Override
        public String toString() {
            return name + " (" + number + ")";
        }
    }
}
