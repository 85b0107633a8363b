/*
 * Holds one presence entry as strings plus an optional recurrence and list of occurrences, and
 * carries it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must read and write fields in the same order: ten strings, the priority int, two flag bytes, the
 * recurrence, then the occurrence list. The access-right enum is never written; it is rebuilt from
 * its string on read and whenever that string is set. PresenceDayMapper reads the dates, the
 * source and the deleted flag to place the entry on calendar days.
 */
package com.evrizo.mobile.android.presence;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrizo.mobile.android.ContactsManager;

import java.util.ArrayList;


public final class PresenceEvent implements Parcelable {
  /**
   * PresenceDayMapper upper-cases the source and compares it with this value; any other source
   * marks the day entry as external.
   */
  public static final String INTERNAL = "INTERNAL";
  /**
   * Android uses this creator to rebuild events, and arrays of them, from a Parcel.
   */
  public static final Parcelable.Creator<PresenceEvent> CREATOR =
      new Parcelable.Creator<PresenceEvent> () {

        @Override
        public PresenceEvent createFromParcel(Parcel source) {

          return new PresenceEvent(source);
        }

        @Override
        public PresenceEvent[] newArray(int size) {

          return new PresenceEvent[size];
        }
      };
  private String activity;
  private String note;
  private String name;
  private String presenceId;
  private String role;
  private String startDate;
  private String endDate;
  private String source;
  private String tzid;
  private String futurePresenceAccess;
  private ContactsManager.PresenceAccessRight futurePresenceAccessRight;
  private Recurrence recur;
  private ArrayList<PresenceInstance> recurrenceInstances;
  /**
   * Set to -1 by the no-argument constructor until setPriority is called.
   */
  private int priority;
  
  boolean modifiable;
  /**
   * Package-visible so PresenceDayMapper can read it directly; buildDayMap skips deleted events
   * and all their occurrences.
   */
  boolean deleted;

  public PresenceEvent() {
    activity = null;
    note = null;
    name = null;
    presenceId = null;
    role = null;
    startDate = null;
    endDate = null;
    source = null;
    recur = null;
    priority = -1;
    modifiable = false;
    deleted = false;
    tzid = null;
    futurePresenceAccess = null;
    // The default constructor leaves recurrenceInstances null, which buildDayMap treats as a
    // single non-recurring event.
    futurePresenceAccessRight = ContactsManager.PresenceAccessRight.NONE;
  }

  /**
   * The defaults set first are overwritten by the values read below, except the derived access
   * right, which getEnum recomputes.
   */
  public PresenceEvent(Parcel in) {
    modifiable = false;
    deleted = false;
    tzid = null;
    futurePresenceAccess = null;
    futurePresenceAccessRight = ContactsManager.PresenceAccessRight.NONE;
    activity = in.readString();
    note = in.readString();
    name = in.readString();
    presenceId = in.readString();
    role = in.readString();
    startDate = in.readString();
    endDate = in.readString();
    source = in.readString();
    tzid = in.readString();
    futurePresenceAccess = in.readString();
    // Derived from the string just read, because writeToParcel stores only the string.
    futurePresenceAccessRight = ContactsManager.PresenceAccessRight
      .getEnum(futurePresenceAccess);
    priority = in.readInt();
    modifiable = in.readByte() != 0;
    deleted = in.readByte() != 0;

    // The class loader is needed to recreate the concrete Recurrence type; a null written by
    // writeToParcel comes back as null.
    recur = in.readParcelable(PresenceEvent.class.getClassLoader());

    // The list is created before reading, so after a Parcel round trip it is never null, even when
    // it was null when written. In that case buildDayMap takes its occurrence branch and adds days
    // only for listed occurrences.
    recurrenceInstances = new ArrayList<PresenceInstance>();
    in.readList(recurrenceInstances, PresenceInstance.class.getClassLoader());
  }

  public String getActivity() {

    return activity;
  }

  public String getEndDate() {

    return endDate;
  }

  public String getName() {

    return name;
  }

  public String getNote() {

    return note;
  }

  @Override
  public int describeContents() {

    return 0;
  }

  public String getPresenceId() {

    return presenceId;
  }

  public int getPriority() {

    return priority;
  }

  public Recurrence getRecur() {

    return recur;
  }

  public ArrayList<PresenceInstance> getRecurrenceInstances() {

    return recurrenceInstances;
  }

  public String getRole() {

    return role;
  }

  public String getSource() {

    return source;
  }

  public String getStartDate() {

    return startDate;
  }

  public String getTzid() {

    return tzid;
  }

  public boolean isModifiable() {

    return modifiable;
  }

  public void setActivity(String activity) {

    this.activity = activity;
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeString(activity);
    dest.writeString(note);
    dest.writeString(name);
    dest.writeString(presenceId);
    dest.writeString(role);
    dest.writeString(startDate);
    dest.writeString(endDate);
    dest.writeString(source);
    dest.writeString(tzid);
    dest.writeString(futurePresenceAccess);
    dest.writeInt(priority);
    dest.writeByte((byte)(modifiable ? 1 : 0));
    dest.writeByte((byte)(deleted ? 1 : 0));

    dest.writeParcelable(recur, flags);
    dest.writeList(recurrenceInstances);
  }

  public void setEndDate(String endDate) {

    this.endDate = endDate;
  }

  /**
   * Updates the string and the enum together so the two stay consistent.
   */
  public void setFuturePresenceAccess(String access) {

    futurePresenceAccess = access;
    futurePresenceAccessRight = ContactsManager.PresenceAccessRight.getEnum(access);
  }

  public void setModifiable(boolean modifiable) {
  
    this.modifiable = modifiable;
  }
  
  public void setName(String name) {

    this.name = name;
  }

  public void setNote(String note) {

    this.note = note;
  }

  public void setPresenceId(String presenceId) {

    this.presenceId = presenceId;
  }

  public void setPriority(int priority) {

    this.priority = priority;
  }

  public void setRecur(Recurrence recur) {

    this.recur = recur;
  }

  public void setRecurrenceInstances(
    ArrayList<PresenceInstance> recurrenceInstances) {

    this.recurrenceInstances = recurrenceInstances;
  }

  public void setRole(String role) {

    this.role = role;
  }

  public void setSource(String source) {

    this.source = source;
  }

  public void setStartDate(String startDate) {

    this.startDate = startDate;
  }

  public void setTzid(String tzid) {
  
    this.tzid = tzid;
  }
}
