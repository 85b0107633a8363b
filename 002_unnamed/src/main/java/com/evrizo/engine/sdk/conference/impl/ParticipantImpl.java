/*
 * Holds one participant's identity and contact details as a mutable value object that Android can
 * pass as a Parcelable. The six string fields default to empty strings, are written and read back
 * in a fixed order, and are all included in both equals and hashCode. getDisplayName builds a
 * single label from the names first and falls back to phone numbers and email. It reads everything
 * through the getters, so a subclass that overrides those getters also changes the label.
 */
package com.evrizo.engine.sdk.conference.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evrizo.engine.sdk.conference.Participant;

import java.util.Objects;

public class ParticipantImpl implements Participant, Parcelable {

    protected String id = "";
    protected String firstName = "";
    protected String lastName = "";
    protected String email = "";
    protected String businessNumber = "";
    protected String mobileNumber = "";

    public ParticipantImpl() {
    }

    /**
     * Reads the six strings in the same order writeToParcel writes them; any mismatch in order
     * would swap values between fields, for example putting the email into lastName.
     */
    public ParticipantImpl(Parcel in) {
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        businessNumber = in.readString();
        mobileNumber = in.readString();
    }

    /**
     * The platform uses this field to recreate participants from a Parcel, including those inside
     * a ConferenceImpl participant list.
     */
    public static final Creator<ParticipantImpl> CREATOR = new Creator<ParticipantImpl>() {
        @Override
        public ParticipantImpl createFromParcel(Parcel in) {
            return new ParticipantImpl(in);
        }

        @Override
        public ParticipantImpl[] newArray(int size) {
            return new ParticipantImpl[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantImpl that = (ParticipantImpl) o;
        return Objects.equals(businessNumber, that.businessNumber) && Objects.equals(email, that.email) && Objects.equals(firstName, that.firstName) && Objects.equals(id, that.id) && Objects.equals(lastName, that.lastName) && Objects.equals(mobileNumber, that.mobileNumber);
    }

    @Override
    public int hashCode() {
        // Combines the same six fields that equals compares. Each step multiplies the running
        // value by 31 before adding the next field's hash, a null field contributes 0, and int
        // overflow simply wraps around.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (businessNumber != null ? businessNumber.hashCode() : 0);
        result = 31 * result + (mobileNumber != null ? mobileNumber.hashCode() : 0);
        return result;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getBusinessPhone() {
        return businessNumber;
    }

    @Override
    public void setBusinessPhone(String businessPhone) {
        this.businessNumber = businessPhone;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("ParticipantImpl{id='")
                .append(id)
                .append("\', firstName='")
                .append(firstName)
                .append("\', lastName='")
                .append(lastName)
                .append("\', email='")
                .append(email)
                .append("\', businessNumber='")
                .append(businessNumber)
                .append("\', mobileNumber='")
                .append(mobileNumber)
                .append("\'}")
                .toString();
    }

    @Override
    public String getMobilePhone() {
        return mobileNumber;
    }

    @Override
    public void setMobilePhone(String mobilePhone) {
        this.mobileNumber = mobilePhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(businessNumber);
        dest.writeString(mobileNumber);
    }

    @Override
    public String getDisplayName() {
        // TextUtils.isEmpty treats null and the empty string alike throughout this method.
        String displayName;
        // With a first name, the result is that name alone or followed by a space and the last
        // name: "Ann" and "Lee" give "Ann Lee", while "Ann" and "" give "Ann".
        if (!TextUtils.isEmpty(this.getFirstName())) {
            displayName = this.getFirstName();
            if (!TextUtils.isEmpty(this.getLastName())) {
                displayName = displayName + " " + this.getLastName();
            }
        } else {
            // Phone numbers and email are tried only when both names are empty, in the order
            // business phone, mobile phone, email. If all of them are empty the result is null, so
            // callers must handle a missing label.
            if (TextUtils.isEmpty(this.getLastName())) {
                if (!TextUtils.isEmpty(this.getBusinessPhone())) {
                    return this.getBusinessPhone();
                }
                if (!TextUtils.isEmpty(this.getMobilePhone())) {
                    return this.getMobilePhone();
                }
                return !TextUtils.isEmpty(this.getEmail()) ? this.getEmail() : null;
            }

            // A last name with no first name is used alone, without a leading space.
            displayName = this.getLastName();
        }

        return displayName;
    }
}
