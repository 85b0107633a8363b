/*
 * Holds one events-list row as plain fields with getters and setters, and carries it across a
 * Parcel so a list can be saved or passed in a Bundle. Writing and reading follow the same fixed
 * field order: writeToParcel writes each field, the Parcel constructor reads them back in that
 * order, and CREATOR hands that constructor to the framework. Dates travel as epoch milliseconds
 * and the recurrence as its enum name.
 */
package com.evrizo.mobile.android.ui.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrizo.mobile.android.rx.services.events.model.Event;
import com.evrizo.mobile.android.rx.services.events.model.RecurringType;

import java.util.Date;

/**
 * One row of the events list: either a day title (only the title is set) or an event with the
 * texts its row shows, taken from the event when the list is built.
 */
public class EventView implements Parcelable {
    /**
     * This is the only field set for a day-title row, where eventObject stays null.
     */
    private String title;
    private Date startDate;
    private Date endDate;
    private Event eventObject;
    private String eventId;
    private String organiser;
    private String organiserId;
    private String notes;
    private String pinCode;
    private String dialInNumbers;
    private String moxtraBinderId;
    /**
     * Starts at NONE, so isRecurrence is false until a type is set. It must stay non-null because
     * writeToParcel calls name() on it.
     */
    private RecurringType recurringType = RecurringType.NONE;
    /**
     * The formatted and display strings are ready-made texts for the row. Nothing in this class
     * derives them from the dates or the event, so changing a date does not change them.
     */
    private String formattedTime;
    private String displayStartTime;
    private String displayEndTime;
    private String formattedParticipants;
    private String formattedDialInNumbers;
    private String formattedRecurringType;
    private String formattedRecurrenceText;

    public EventView() {
    }

    /**
     * Reads must match writeToParcel one for one. A field added, removed or moved in one method
     * has to change in the other at the same position, or every later field reads the wrong value.
     */
    protected EventView(Parcel in) {
        title = in.readString();
        long start = in.readLong();
        // A negative long is the marker written for a missing date, so it reads back as null.
        startDate = start < 0 ? null : new Date(start);
        long end = in.readLong();
        endDate = end < 0 ? null : new Date(end);
        // Event's own class loader lets the parcel load that class when unparcelling; a day-title
        // row reads back as null here.
        eventObject = in.readParcelable(Event.class.getClassLoader());
        eventId = in.readString();
        organiser = in.readString();
        organiserId = in.readString();
        notes = in.readString();
        pinCode = in.readString();
        dialInNumbers = in.readString();
        moxtraBinderId = in.readString();
        // The enum is stored by name and turned back through RecurringType.stringToEnum.
        recurringType = RecurringType.stringToEnum(in.readString());
        formattedTime = in.readString();
        displayStartTime = in.readString();
        displayEndTime = in.readString();
        formattedParticipants = in.readString();
        formattedDialInNumbers = in.readString();
        formattedRecurringType = in.readString();
        formattedRecurrenceText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // A Parcel long can't be null, so a missing date is written as -1. A date at epoch
        // millisecond 1700000000000 is written as that number and read back as an equal Date.
        dest.writeLong(startDate == null ? -1 : startDate.getTime());
        dest.writeLong(endDate == null ? -1 : endDate.getTime());
        // This is null for a day-title row; writeParcelable records a null marker, and the
        // matching readParcelable returns null.
        dest.writeParcelable(eventObject, flags);
        dest.writeString(eventId);
        dest.writeString(organiser);
        dest.writeString(organiserId);
        dest.writeString(notes);
        dest.writeString(pinCode);
        dest.writeString(dialInNumbers);
        dest.writeString(moxtraBinderId);
        dest.writeString(recurringType.name());
        dest.writeString(formattedTime);
        dest.writeString(displayStartTime);
        dest.writeString(displayEndTime);
        dest.writeString(formattedParticipants);
        dest.writeString(formattedDialInNumbers);
        dest.writeString(formattedRecurringType);
        dest.writeString(formattedRecurrenceText);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    /**
     * The framework looks up this field to rebuild rows, and arrays of them, from a parcel.
     */
    public static final Creator<EventView> CREATOR = new Creator<EventView>() {
        @Override
        public EventView createFromParcel(Parcel in) {
            return new EventView(in);
        }

        @Override
        public EventView[] newArray(int size) {
            return new EventView[size];
        }
    };

    /** A row of an event; a day title has no event. */
    public boolean isEvent() {
        return eventObject != null;
    }

    public boolean isRecurrence() {
        // True for every recurring type other than NONE.
        return recurringType != RecurringType.NONE;
    }

    /**
     * Plain accessors: setters store the value as given, with no check and no copy of the Date
     * objects.
     */
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public Date getStartDate() { return startDate; }
    public void setStartDate(Date startDate) { this.startDate = startDate; }
    public Date getEndDate() { return endDate; }
    public void setEndDate(Date endDate) { this.endDate = endDate; }
    public Event getEventObject() { return eventObject; }
    public void setEventObject(Event eventObject) { this.eventObject = eventObject; }
    public String getEventId() { return eventId; }
    public void setEventId(String eventId) { this.eventId = eventId; }
    public String getOrganiser() { return organiser; }
    public void setOrganiser(String organiser) { this.organiser = organiser; }
    public String getOrganiserId() { return organiserId; }
    public void setOrganiserId(String organiserId) { this.organiserId = organiserId; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public String getPinCode() { return pinCode; }
    public void setPinCode(String pinCode) { this.pinCode = pinCode; }
    public String getDialInNumbers() { return dialInNumbers; }
    public void setDialInNumbers(String dialInNumbers) { this.dialInNumbers = dialInNumbers; }
    public String getMoxtraBinderId() { return moxtraBinderId; }
    public void setMoxtraBinderId(String moxtraBinderId) { this.moxtraBinderId = moxtraBinderId; }
    public RecurringType getRecurringType() { return recurringType; }
    public void setRecurringType(RecurringType recurringType) { this.recurringType = recurringType; }
    public String getFormattedTime() { return formattedTime; }
    public void setFormattedTime(String formattedTime) { this.formattedTime = formattedTime; }
    public String getDisplayStartTime() { return displayStartTime; }
    public void setDisplayStartTime(String displayStartTime) { this.displayStartTime = displayStartTime; }
    public String getDisplayEndTime() { return displayEndTime; }
    public void setDisplayEndTime(String displayEndTime) { this.displayEndTime = displayEndTime; }
    public String getFormattedParticipants() { return formattedParticipants; }
    public void setFormattedParticipants(String formattedParticipants) { this.formattedParticipants = formattedParticipants; }
    public String getFormattedDialInNumbers() { return formattedDialInNumbers; }
    public void setFormattedDialInNumbers(String formattedDialInNumbers) { this.formattedDialInNumbers = formattedDialInNumbers; }
    public String getFormattedRecurringType() { return formattedRecurringType; }
    public void setFormattedRecurringType(String formattedRecurringType) { this.formattedRecurringType = formattedRecurringType; }
    public String getFormattedRecurrenceText() { return formattedRecurrenceText; }
    public void setFormattedRecurrenceText(String formattedRecurrenceText) { this.formattedRecurrenceText = formattedRecurrenceText; }
}
