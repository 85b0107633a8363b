/*
 * Wraps the "events" array of a JSON response and carries it across Android components as a
 * Parcelable list of Event objects.
 */
package com.evrizo.mobile.android.rx.services.events.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.SerializedField;

public class EventsList implements Parcelable {

    @SerializedField
    @SerializedName("events")
    private List<Event> events = null;

    public EventsList() {

    }

    /**
     * Return events
     *
     * @return List<Event> - events list
     */
    public final List<Event> getEvents() {
        return events;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EventsList{events=" + events + '}';
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // writeList stores each element with its type, and the Parcel constructor reads them back
        // with the Event class loader.
        dest.writeList(events);
    }

    public static final Creator<EventsList> CREATOR = new Creator<EventsList>() {
        @Override
        public EventsList createFromParcel(Parcel parcel) {
            return new EventsList(parcel);
        }

        @Override
        public EventsList[] newArray(int i) {
            return new EventsList[i];
        }
    };

    public EventsList(Parcel parcel) {

        // After unparceling, events is always a fresh, non-null ArrayList.
        events = new ArrayList<>();
        parcel.readList(events, Event.class.getClassLoader());
    }
}
