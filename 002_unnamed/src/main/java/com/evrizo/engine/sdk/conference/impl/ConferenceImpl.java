/*
 * Holds one conference's details as a mutable value object and lets Android pass it between
 * components as a Parcelable. The Parcel constructor reads values back in exactly the order
 * writeToParcel writes them, going through the setters, and CREATOR is how the platform reaches
 * that constructor. Participants travel as a list of Parcelable elements, so they rely on the
 * element type's own parceling. equals compares every field, while hashCode uses only the id.
 */
package com.evrizo.engine.sdk.conference.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrizo.engine.sdk.conference.Conference;
import com.evrizo.engine.sdk.conference.Frequency;
import com.evrizo.engine.sdk.conference.Organizer;
import com.evrizo.engine.sdk.conference.Participant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ConferenceImpl implements Conference, Parcelable {

    private String id = "";
    private String name = "";
    private Date startTime;
    private Date endTime;
    private String timezone = "";
    private String pinCode = "";
    private String note = "";
    private long reminder = 0;
    private long smsReminder = 0;
    private Frequency frequency = Frequency.Never;
    private Organizer organizer;
    /**
     * getParticipants returns this list itself, so changes made through the returned list change
     * this conference.
     */
    private List<Participant> participants = new ArrayList<>();
    /**
     * getDialInNumbers hands out copies of this list, but setDialInNumbers stores the caller's
     * list itself, so later edits to that argument still show here.
     */
    private List<String> dialInNumbers = new ArrayList<>();
    private String binderId = "";
    private String meetId = "";
    private boolean isWebMeetAllowed = false;

    public ConferenceImpl() {
    }

    /**
     * Reads values in the same sequence writeToParcel writes them. Reordering, adding or removing
     * a value on one side without the other shifts every later read onto the wrong field. Strings,
     * Dates and the Frequency come back null if they were null when written, replacing the
     * non-null defaults above.
     */
    public ConferenceImpl(Parcel in) {
        setId(in.readString());
        setName(in.readString());
        setStartTime((Date) in.readSerializable());
        setEndTime((Date) in.readSerializable());
        setTimezone(in.readString());
        setPincode(in.readString());
        setMeetingNote(in.readString());
        setReminderTimeout(in.readLong());
        setSMSTimeout(in.readLong());
        setFrequency((Frequency) in.readSerializable());
        // The class loader resolves the element classes that writeList recorded, such as
        // ParticipantImpl, when the elements are recreated.
        setParticipants(in.readArrayList(Participant.class.getClassLoader()));
        setDialInNumbers(in.readArrayList(String.class.getClassLoader()));
        setBinderId(in.readString());
        setMeetId(in.readString());
        // Any non-zero byte means true, matching the 1 or 0 written by writeToParcel.
        setWebMeetAllowed(in.readByte() != 0);
    }

    /**
     * The platform looks up this static field to rebuild instances from a Parcel; newArray only
     * allocates an array of the requested size, filled with nulls.
     */
    public static final Creator<ConferenceImpl> CREATOR = new Creator<ConferenceImpl>() {
        @Override
        public ConferenceImpl createFromParcel(Parcel in) {
            return new ConferenceImpl(in);
        }

        @Override
        public ConferenceImpl[] newArray(int size) {
            return new ConferenceImpl[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConferenceImpl that = (ConferenceImpl) o;
        // Lists compare element by element in order, so the same participants in a different order
        // make two conferences unequal. The Frequency enum is compared by identity.
        return reminder == that.reminder && smsReminder == that.smsReminder && Objects.equals(dialInNumbers, that.dialInNumbers) && Objects.equals(endTime, that.endTime) && frequency == that.frequency && Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(note, that.note) && Objects.equals(organizer, that.organizer) && Objects.equals(participants, that.participants) && Objects.equals(pinCode, that.pinCode) && Objects.equals(startTime, that.startTime) && Objects.equals(timezone, that.timezone) && Objects.equals(binderId, that.binderId) && Objects.equals(meetId, that.meetId) && isWebMeetAllowed == that.isWebMeetAllowed;
    }

    @Override
    public int hashCode() {
        // Only the id is hashed. This stays consistent with equals because equal conferences
        // always share an id; two conferences with the same id but different names land in the
        // same bucket yet remain unequal. Changing the id of a conference held in a HashSet, or
        // used as a HashMap key, leaves it filed under its old hash.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Date getStartTime() {
        return startTime;
    }

    @Override
    public void setStartTime(Date date) {
        this.startTime = date;
    }

    @Override
    public Date getEndTime() {
        return endTime;
    }

    @Override
    public void setEndTime(Date date) {
        this.endTime = date;
    }

    @Override
    public String getTimezone() {
        return timezone;
    }

    @Override
    public void setTimezone(String s) {
        this.timezone = s;
    }

    @Override
    public String getPincode() {
        return pinCode;
    }

    public void setPincode(String s) {
        this.pinCode = s;
    }

    @Override
    public long getReminderTimeout() {
        return reminder;
    }

    @Override
    public void setReminderTimeout(long timeout) {
        this.reminder = timeout;
    }

    @Override
    public long getSMSTimeout() {
        return smsReminder;
    }

    @Override
    public void setSMSTimeout(long timeout) {
        this.smsReminder = timeout;
    }

    @Override
    public Frequency getFrequency() {
        return frequency;
    }

    @Override
    public void setFrequency(Frequency frequency) {
        this.frequency = frequency;
    }

    @Override
    public String getBinderId() {
        return binderId;
    }

    @Override
    public void setBinderId(String binderId) {
        this.binderId = binderId;
    }

    @Override
    public String getMeetId() {
        return meetId;
    }

    @Override
    public void setMeetId(String s) {
        this.meetId = s;
    }

    @Override
    public boolean getWebMeetAllowed() {
        return isWebMeetAllowed;
    }

    @Override
    public void setWebMeetAllowed(boolean flag) {
        this.isWebMeetAllowed = flag;
    }

    @Override
    public Organizer getOrganizer() {
        return organizer;
    }

    public void setOrganizer(Organizer organizer) {
        this.organizer = organizer;
    }

    @Override
    public List<String> getDialInNumbers() {
        // Returns a fresh ArrayList on each call, so callers can edit the result without touching
        // this conference, unlike getParticipants.
        return new ArrayList<>(dialInNumbers);
    }

    public void setDialInNumbers(List<String> dialInNumbers) {
        this.dialInNumbers = dialInNumbers;
    }

    @Override
    public List<Participant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // Date and Frequency go through Java serialization, since both are Serializable.
        dest.writeSerializable(startTime);
        dest.writeSerializable(endTime);
        dest.writeString(timezone);
        dest.writeString(pinCode);
        dest.writeString(note);
        dest.writeLong(reminder);
        dest.writeLong(smsReminder);
        dest.writeSerializable(frequency);
        // writeList records each element's type along with its value, which is why the reading
        // side supplies a class loader.
        dest.writeList(participants);
        dest.writeList(dialInNumbers);
        dest.writeString(binderId);
        dest.writeString(meetId);
        dest.writeByte((byte) (isWebMeetAllowed ? 1 : 0));
    }

    @Override
    public String getMeetingNote() {
        return note;
    }

    @Override
    public void setMeetingNote(String meetingNote) {
        this.note = meetingNote;
    }

    @Override
    public String toString() {
        // frequency.name() throws NullPointerException if frequency has been set to null, whereas
        // the other null fields simply print as null.
        return "ConferenceImpl{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", timezone='" + timezone + '\'' +
                ", pinCode='" + pinCode + '\'' +
                ", note='" + note + '\'' +
                ", reminder=" + reminder +
                ", smsReminder=" + smsReminder +
                ", frequency=" + frequency.name() +
                ", organizer=" + organizer +
                ", participants=" + participants +
                ", dialInNumbers=" + dialInNumbers +
                ", binderId=" + binderId +
                ", meetId=" + meetId +
                ", isWebMeetAllowed=" + isWebMeetAllowed + "}";
    }
}
