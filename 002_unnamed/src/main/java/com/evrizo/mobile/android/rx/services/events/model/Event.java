/*
 * Models an event of the events service as Gson maps it from JSON by the serialized names, and as
 * a Parcel carries it between components. Times and the end date stay ISO text. Recurrence is
 * described by the type, interval, weekday codes, day of month, week position, month and range
 * kind, with the range kind's end date or count. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. The nullable fields use writeValue or
 * writeSerializable, so null survives the trip.
 */
package com.evrizo.mobile.android.rx.services.events.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An event or meeting of the events service: times in UTC ISO text, the recurrence rule, the
 * participants and the web meeting data. Mapped to JSON by name and passed in a Parcel.
 */
public class Event implements Parcelable {

    @SerializedName("id")
    private String eventId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("location")
    private String location;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;
    @SerializedName("timeZone")
    private String timeZone;
    @SerializedName("organiserId")
    private String organiserId;
    @SerializedName("organiser")
    private String organiser;
    @SerializedName("binderId")
    private String binderId;
    /**
     * Participants and webMeet are nested objects that Gson maps and that the Parcel carries
     * through their own CREATOR and class loader.
     */
    @SerializedName("participants")
    private List<EventParticipant> participants;
    @SerializedName("webMeet")
    private WebMeet webMeet;
    /**
     * These are plain ints, so a key missing from the JSON leaves 0 here, whereas the Integer
     * fields below stay null.
     */
    @SerializedName("reminder")
    private int reminder;
    @SerializedName("reminderTone")
    private int reminderTone;
    /**
     * Gson maps this enum by constant name, and the getter below turns a missing value into NONE.
     */
    @SerializedName("recurringType")
    private RecurringType recurringType;
    @SerializedName("interval")
    private int interval;
    /**
     * Weekday codes are held as strings, not as an enum.
     */
    @SerializedName("daysOfWeek")
    private List<String> daysOfWeek;
    /**
     * Integer rather than int, so an absent value stays distinct from 0.
     */
    @SerializedName("dayOfMonth")
    private Integer dayOfMonth;
    @SerializedName("weekPosition")
    private WeekPosition weekPosition;
    @SerializedName("month")
    private Integer month;
    @SerializedName("recurrenceRangeType")
    private RecurrenceRangeType recurrenceRangeType;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("occurrences")
    private Integer occurrences;

    /**
     * Leaves every field at its default; Gson or the setters fill them.
     */
    public Event() {
    }

    /**
     * Each read must match the write at the same position; a mismatch shifts every later field.
     */
    protected Event(Parcel in) {
        eventId = in.readString();
        title = in.readString();
        description = in.readString();
        location = in.readString();
        start = in.readString();
        end = in.readString();
        timeZone = in.readString();
        organiserId = in.readString();
        organiser = in.readString();
        binderId = in.readString();
        // A list written as null by writeTypedList comes back as null here.
        participants = in.createTypedArrayList(EventParticipant.CREATOR);
        // The WebMeet class loader lets the Parcel find that type's CREATOR; null stays null.
        webMeet = in.readParcelable(WebMeet.class.getClassLoader());
        reminder = in.readInt();
        reminderTone = in.readInt();
        // Enums travel as Serializable, so null is kept; readSerializable returns Serializable,
        // hence the casts.
        recurringType = (RecurringType) in.readSerializable();
        interval = in.readInt();
        daysOfWeek = in.createStringArrayList();
        // readValue gives back the Integer, or the null, that writeValue stored.
        dayOfMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        weekPosition = (WeekPosition) in.readSerializable();
        month = (Integer) in.readValue(Integer.class.getClassLoader());
        recurrenceRangeType = (RecurrenceRangeType) in.readSerializable();
        endDate = in.readString();
        occurrences = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(location);
        dest.writeString(start);
        dest.writeString(end);
        dest.writeString(timeZone);
        dest.writeString(organiserId);
        dest.writeString(organiser);
        dest.writeString(binderId);
        // writeTypedList writes each participant through that participant's own writeToParcel.
        dest.writeTypedList(participants);
        dest.writeParcelable(webMeet, flags);
        dest.writeInt(reminder);
        dest.writeInt(reminderTone);
        // writeSerializable writes a null marker for a null enum.
        dest.writeSerializable(recurringType);
        dest.writeInt(interval);
        dest.writeStringList(daysOfWeek);
        // writeValue adds a type tag, so null and numbers are told apart on reading.
        dest.writeValue(dayOfMonth);
        dest.writeSerializable(weekPosition);
        dest.writeValue(month);
        dest.writeSerializable(recurrenceRangeType);
        dest.writeString(endDate);
        dest.writeValue(occurrences);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    public String getEventId() { return eventId; }
    public void setEventId(String eventId) { this.eventId = eventId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getStart() { return start; }
    public void setStart(String start) { this.start = start; }
    public String getEnd() { return end; }
    public void setEnd(String end) { this.end = end; }
    public String getTimeZone() { return timeZone; }
    public void setTimeZone(String timeZone) { this.timeZone = timeZone; }
    public String getOrganiserId() { return organiserId; }
    public void setOrganiserId(String organiserId) { this.organiserId = organiserId; }
    public String getOrganiser() { return organiser; }
    public void setOrganiser(String organiser) { this.organiser = organiser; }
    public String getBinderId() { return binderId; }
    public void setBinderId(String binderId) { this.binderId = binderId; }
    public List<EventParticipant> getParticipants() { return participants; }
    /**
     * Stores the given list reference as it is, unlike setDaysOfWeek below.
     */
    public void setParticipants(List<EventParticipant> participants) { this.participants = participants; }
    public WebMeet getWebMeet() { return webMeet; }
    public void setWebMeet(WebMeet webMeet) { this.webMeet = webMeet; }
    public int getReminder() { return reminder; }
    public void setReminder(int reminder) { this.reminder = reminder; }
    public int getReminderTone() { return reminderTone; }
    public void setReminderTone(int reminderTone) { this.reminderTone = reminderTone; }
    /**
     * A null recurrence reads as NONE here, while the field itself, and so the Parcel, keeps the
     * null.
     */
    public RecurringType getRecurringType() { return recurringType == null ? RecurringType.NONE : recurringType; }
    public void setRecurringType(RecurringType recurringType) { this.recurringType = recurringType; }
    public int getInterval() { return interval; }
    public void setInterval(int interval) { this.interval = interval; }
    public List<String> getDaysOfWeek() { return daysOfWeek; }
    /**
     * Stores a copy, so later changes to the caller's list do not reach the event; null stays
     * null.
     */
    public void setDaysOfWeek(List<String> daysOfWeek) { this.daysOfWeek = daysOfWeek == null ? null : new ArrayList<>(daysOfWeek); }
    public Integer getDayOfMonth() { return dayOfMonth; }
    public void setDayOfMonth(Integer dayOfMonth) { this.dayOfMonth = dayOfMonth; }
    public WeekPosition getWeekPosition() { return weekPosition; }
    public void setWeekPosition(WeekPosition weekPosition) { this.weekPosition = weekPosition; }
    public Integer getMonth() { return month; }
    public void setMonth(Integer month) { this.month = month; }
    public RecurrenceRangeType getRecurrenceRangeType() { return recurrenceRangeType; }
    public void setRecurrenceRangeType(RecurrenceRangeType recurrenceRangeType) { this.recurrenceRangeType = recurrenceRangeType; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public Integer getOccurrences() { return occurrences; }
    public void setOccurrences(Integer occurrences) { this.occurrences = occurrences; }
}
