/*
 * Holds one participant of an event, read from JSON through the annotated fields and passed
 * between Android components as a Parcelable. The six contact fields make up its identity for
 * equals and hashCode, and they are what Gson maps. The transient flag showDetailsWithName only
 * changes how getDisplayName renders the name, but it is still written to and read from the
 * parcel. writeToParcel and the Parcel constructor must keep the same seven-slot order.
 */
package com.evrizo.mobile.android.rx.services.events.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import unnamed.SerializedField;

public class EventParticipant implements Parcelable {

    @SerializedField
    @SerializedName("id")
    private String id;

    @SerializedField
    @SerializedName("firstName")
    private String firstName;

    @SerializedField
    @SerializedName("lastName")
    private String lastName;

    @SerializedField
    @SerializedName("email")
    private String email;

    @SerializedField
    @SerializedName("businessPhone")
    private String businessPhone;

    @SerializedField
    @SerializedName("mobilePhone")
    private String mobilePhone;

    /**
     * Because the field is transient, Gson skips it by default. It is also left out of equals,
     * hashCode and the copy constructor, so a copied participant starts with false.
     */
    private transient boolean showDetailsWithName;

    /**
     * Copies the six serialized fields but not showDetailsWithName. A null argument throws
     * NullPointerException.
     */
    public EventParticipant(EventParticipant aEventParticipant) {
        id = aEventParticipant.id;
        firstName = aEventParticipant.firstName;
        lastName = aEventParticipant.lastName;
        email = aEventParticipant.email;
        businessPhone = aEventParticipant.businessPhone;
        mobilePhone = aEventParticipant.mobilePhone;
    }

    public EventParticipant() {}

    /**
     * returns first name
     *
     * @return String - first name
     */
    public final String getFirstName() {
        return firstName;
    }

    /**
     * returns id
     *
     * @return String - id
     */
    public final String getId() {
        return id;
    }

    /**
     * returns last name
     *
     * @return String - last name
     */
    public final String getLastName() {
        return lastName;
    }

    /**
     * sets business phone
     *
     * @param aBusinessPhone business phone
     */
    public final void setBusinessPhone(String aBusinessPhone) {
        businessPhone = aBusinessPhone;
    }

    /**
     * sets email
     *
     * @param aEmail email
     */
    public final void setEmail(String aEmail) {
        email = aEmail;
    }

    /**
     * sets first name
     *
     * @param aFirstName first name
     */
    public final void setFirstName(String aFirstName) {
        firstName = aFirstName;
    }

    /**
     * sets id
     *
     * @param aId id
     */
    public final void setId(String aId) {
        id = aId;
    }

    /**
     * sets last name
     *
     * @param aLastName last name
     */
    public final void setLastName(String aLastName) {
        lastName = aLastName;
    }

    /**
     * sets mobile phone
     *
     * @param aMobilePhone mobile phone
     */
    public final void setMobilePhone(String aMobilePhone) {
        mobilePhone = aMobilePhone;
    }

    /**
     * checks whether the participant has no id but a first or last name
     *
     * @param aEventParticipant EventParticipant
     * @return boolean - true if the id is empty and a first or last name is set
     */
    public static boolean isNameOnly(EventParticipant aEventParticipant) {

        // The id is checked first, so a participant with an id is never name-only. For example, id
        // "" with firstName "Ann" gives true, while id "42" with firstName "Ann" gives false. A
        // null argument throws NullPointerException.
        if (TextUtils.isEmpty(aEventParticipant.id)) {
            return !TextUtils.isEmpty(aEventParticipant.firstName)
                    || !TextUtils.isEmpty(aEventParticipant.lastName);
        }

        return false;
    }

    /**
     * sets show details with name
     *
     * @param aShowDetails show name details
     */
    public final void setShowDetailsWithName(boolean aShowDetails) {
        showDetailsWithName = aShowDetails;
    }

    public final String appendContact(String aName) {
        if (!TextUtils.isEmpty(email)) {
            return new StringBuilder().append(aName).append("(").append(email).append(")").toString();
        } else if (!TextUtils.isEmpty(businessPhone)) {
            return new StringBuilder().append(aName).append("(").append(businessPhone).append(")").toString();
        } else if (!TextUtils.isEmpty(mobilePhone)) {
            return new StringBuilder().append(aName).append("(").append(mobilePhone).append(")").toString();
        }

        return aName;
    }

    /**
     * getDisplayName
     *
     * @return String - Display name
     */
    public final String getDisplayName() {
        // Names come first, and contact details are appended only when a name exists and
        // showDetailsWithName is set. Without a name, the fallback order is business phone, mobile
        // phone, email, then id. This differs from appendContact, which puts email first.
        if (!TextUtils.isEmpty(firstName)) {
            String firstName1 = firstName;

            if (!TextUtils.isEmpty(lastName)) {
                firstName1 = new StringBuilder().append(firstName1).append(" ").append(lastName).toString();
            }
            if (showDetailsWithName) {
                return appendContact(firstName1);
            }

            return firstName1;
        } else if (!TextUtils.isEmpty(lastName)) {
            if (showDetailsWithName) {
                return appendContact(lastName);
            }

            return lastName;
        }

        if (!TextUtils.isEmpty(businessPhone)) {
            return businessPhone;
        }

        if (!TextUtils.isEmpty(mobilePhone)) {
            return mobilePhone;
        }

        if (!TextUtils.isEmpty(email)) {
            return email;
        }

        if (id.contains("@_collaboration.org")) {
            return id.replace("@_collaboration.org", "");
        }
        return id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the six serialized fields with null-tolerant Objects.equals and ignores
     * showDetailsWithName, which keeps it consistent with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EventParticipant that = (EventParticipant) obj;
        return Objects.equals(id, that.id) && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName) && Objects.equals(email, that.email)
                && Objects.equals(businessPhone, that.businessPhone)
                && Objects.equals(mobilePhone, that.mobilePhone);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, firstName, lastName, email, businessPhone, mobilePhone);
    }

    /**
     * writeValue tags each value with its type, so null strings survive the round trip. The
     * numbered order must match the Parcel constructor exactly.
     */
    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {

        dest.writeValue(id);//0
        dest.writeValue(firstName);//1
        dest.writeValue(lastName);//2

        dest.writeValue(email);//3
        dest.writeValue(businessPhone);//4
        dest.writeValue(mobilePhone);//5

        dest.writeInt(showDetailsWithName ? 1 : 0);//6
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EventParticipant{id='").append(id)
                .append("', firstName='").append(firstName).append("', lastName='").append(lastName)
                .append("', email='").append(email).append("', businessPhone='").append(businessPhone)
                .append("', mobilePhone='").append(mobilePhone).append("', showDetailsWithName='");
        return builder.append(showDetailsWithName).append("'}").toString();
    }

    /**
     * Rebuilds instances through the Parcel constructor, which reads back all seven slots,
     * including the display flag.
     */
    public static final Creator<EventParticipant> CREATOR = new Creator<EventParticipant>() {
        @Override
        public EventParticipant createFromParcel(Parcel parcel) {
            return new EventParticipant(parcel);
        }

        @Override
        public EventParticipant[] newArray(int i) {
            return new EventParticipant[i];
        }
    };


    /**
     * Reads slots 0 to 6 in the same order writeToParcel wrote them. Changing the order in only
     * one of the two places shifts every field.
     */
    public EventParticipant(Parcel parcel) {

        id = (String) parcel.readValue(String.class.getClassLoader());//0
        firstName = (String) parcel.readValue(String.class.getClassLoader());//1
        lastName = (String) parcel.readValue(String.class.getClassLoader());//2

        email = (String) parcel.readValue(String.class.getClassLoader());//3
        businessPhone = (String) parcel.readValue(String.class.getClassLoader());//4
        mobilePhone = (String) parcel.readValue(String.class.getClassLoader());//5

        showDetailsWithName = parcel.readInt() != 0;//6
    }
}
