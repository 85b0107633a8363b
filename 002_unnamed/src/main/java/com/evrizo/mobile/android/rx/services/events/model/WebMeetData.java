/*
 * Carries a web-meeting id, mapped from the JSON key "id", through a Parcelable that writes and
 * reads that single string.
 */
package com.evrizo.mobile.android.rx.services.events.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WebMeetData implements Parcelable {

    @SerializedName("id")
    public String meet_id;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder("WebMeetData{meet_id='").append(meet_id).append("'}").toString();
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {

        dest.writeString(meet_id);
    }

    public static final Creator<WebMeetData> CREATOR = new Creator<WebMeetData>() {
        @Override
        public WebMeetData createFromParcel(Parcel parcel) {

            WebMeetData webMeetData = new WebMeetData();

            webMeetData.meet_id = parcel.readString();

            return webMeetData;
        }

        @Override
        public WebMeetData[] newArray(int i) {
            return new WebMeetData[i];
        }
    };
}
