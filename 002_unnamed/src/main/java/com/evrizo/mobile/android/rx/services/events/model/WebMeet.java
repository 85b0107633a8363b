/*
 * Holds a web-meeting response made of a code and nested data, parcelled by writing the code first
 * and then the nested WebMeetData. createFromParcel reads them back in the same order into a new
 * instance. The nested object may be null, since writeParcelable and readParcelable accept null.
 */
package com.evrizo.mobile.android.rx.services.events.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WebMeet implements Parcelable {

    @SerializedName("code")
    public String code;

    @SerializedName("data")
    public WebMeetData data;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "WebMeet{" + "code='" + code + '\'' + ", data=" + data + '}';
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {

        dest.writeString(code);
        // The nested object is written with its class name, so it is read back with WebMeetData's
        // class loader.
        dest.writeParcelable(data, flags);
    }

    public static final Creator<WebMeet> CREATOR = new Creator<WebMeet>() {
        @Override
        public WebMeet createFromParcel(Parcel parcel) {

            WebMeet webMeet = new WebMeet();

            webMeet.code = parcel.readString();
            webMeet.data =
                    parcel.readParcelable(WebMeetData.class.getClassLoader());

            return webMeet;
        }

        @Override
        public WebMeet[] newArray(int i) {
            return new WebMeet[i];
        }
    };
}
