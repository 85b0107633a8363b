package com.evrizo.mobile.android.groups;

/** One entry of a distribution group's call log: a call to the group, its caller, state and handler. */
public final class GroupsLogItem {
    /** The log's kinds of entries, ALL for the whole log. */
    public enum GroupCallItemType { ALL, UNHANDLED, HANDLED, MISSED }

    /** Where the follow-up of a call stands. */
    public enum GroupCallHandledStatus { UNHANDLED, INPROGRESS, HANDLED }

    public long id;
    public String callerNumber;
    /** The name given to the entry (edited by the user), or "". */
    public String name;
    public GroupCallItemType type;
    public GroupCallHandledStatus status;
    public int groupId;
    public String groupName;
    /** When the call came, in milliseconds since 1970. */
    public long time;
    public GroupCallParticipant handler;
    /** Whether the row shows its details. */
    public boolean expanded;
}
