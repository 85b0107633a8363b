package com.evrizo.mobile.android.rx.services.diversion.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The user's call diversions as the back end gives them (GET /api/diversion/{domain}/{user}/rules):
 * the diversion codes (reasons) it offers and the rules set; while one is edited, the numbers typed
 * for it (forward: the number calls go to, extra: the proxy number) and whether it is switched on.
 */
public final class Diversion implements Parcelable {
    public ArrayList<String> codes = new ArrayList<>();
    public ArrayList<CallDiversionViewObject> rules = new ArrayList<>();
    public Target forward = new Target();
    public Target extra = new Target();
    public boolean active = true;

    /** A number of the rule being edited. */
    public static final class Target {
        public String msisdn;

        public String getMsisdn() {
            return msisdn;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }
    }

    public Diversion() {
    }

    public ArrayList<String> getCodes() {
        return codes;
    }

    public ArrayList<CallDiversionViewObject> getRules() {
        return rules;
    }

    public Target getForward() {
        return forward;
    }

    public Target getExtra() {
        return extra;
    }

    /** The editor's on/off switch. */
    public void onChecked(boolean checked) {
        active = checked;
    }

    private Diversion(Parcel in) {
        in.readStringList(codes);
        in.readTypedList(rules, CallDiversionViewObject.CREATOR);
        forward.msisdn = in.readString();
        extra.msisdn = in.readString();
        active = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(codes);
        dest.writeTypedList(rules);
        dest.writeString(forward == null ? null : forward.msisdn);
        dest.writeString(extra == null ? null : extra.msisdn);
        dest.writeInt(active ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Diversion> CREATOR = new Creator<Diversion>() {
        @Override
        public Diversion createFromParcel(Parcel in) {
            return new Diversion(in);
        }

        @Override
        public Diversion[] newArray(int size) {
            return new Diversion[size];
        }
    };
}
