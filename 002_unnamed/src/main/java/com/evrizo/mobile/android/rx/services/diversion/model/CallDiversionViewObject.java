package com.evrizo.mobile.android.rx.services.diversion.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One user-defined diversion rule as the list shows it: its group and id on the back end, its
 * diversion code (the reason: busy, no answer …), the number calls go to, the proxy number, and
 * whether it is switched on.
 */
public final class CallDiversionViewObject implements Parcelable {
    public String group;
    public String id;
    public String code;
    public String forwardTo;
    public String proxyNumber;
    public boolean active;

    public CallDiversionViewObject() {
    }

    public String getName() {
        return code;
    }

    public String getNumber() {
        return forwardTo;
    }

    public boolean isEnabled() {
        return active;
    }

    public String getType() {
        return code;
    }

    public String getTarget() {
        return forwardTo;
    }

    private CallDiversionViewObject(Parcel in) {
        group = in.readString();
        id = in.readString();
        code = in.readString();
        forwardTo = in.readString();
        proxyNumber = in.readString();
        active = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(group);
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(forwardTo);
        dest.writeString(proxyNumber);
        dest.writeInt(active ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallDiversionViewObject> CREATOR = new Creator<CallDiversionViewObject>() {
        @Override
        public CallDiversionViewObject createFromParcel(Parcel in) {
            return new CallDiversionViewObject(in);
        }

        @Override
        public CallDiversionViewObject[] newArray(int size) {
            return new CallDiversionViewObject[size];
        }
    };
}
