/*
 * Conference participant that stores names, contact details, id and company, builds display
 * strings from them, and can be passed between components as a Parcelable. Setters store empty
 * strings in place of null or empty input. getDisplayName, toString and getPrimaryContact each
 * pick the first non-empty value from their own order of fields. formatWithContact adds contact
 * details in parentheses when showDetailsWithName is on. equals and hashCode use the id and the
 * display name, so they change when the names, contact fields or the details flag change.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evrizo.engine.sdk.conference.Participant;

import java.util.Objects;

public final class Participant2 implements Participant, Parcelable {
    /**
     * Rebuilds through the Parcel constructor, which reads fields in the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public Participant2 createFromParcel(Parcel parcel) {
            return new Participant2(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Participant2[] newArray(int i) {
            return new Participant2[i];
        }
    };
    private String fname = "";
    private String lname = "";
    private String email = "";
    private String businessPhone = "";
    private String mobilePhone = "";
    private String id = "";
    private String company = "";
    private boolean showDetailsWithName = false;
    /**
     * Not written to the Parcel, so a copy rebuilt from one has it false.
     */
    public boolean hasCollaboration;

    public Participant2() {
    }

    @Override // com.evrizo.engine.sdk.conference.Participant
    public final String getBusinessPhone() {
        return this.businessPhone;
    }

    @Override // com.evrizo.engine.sdk.conference.Participant
    public final String getDisplayName() {
        // Display name order: first and last name joined by a space, else last name alone, each
        // with contact details when the flag is on; else business phone, mobile phone, email, and
        // finally the id. For example, fname "Ann" with an empty lname gives "Ann"; empty names
        // with mobile "555" give "555".
        String str = this.fname;
        if (str != null && !TextUtils.isEmpty(str)) {
            String str2 = this.fname;
            String str3 = this.lname;
            if (str3 != null && !TextUtils.isEmpty(str3)) {
                StringBuilder startBuilder = new StringBuilder(str2).append(" ");
                startBuilder.append(this.lname);
                str2 = startBuilder.toString();
            }
            if (this.showDetailsWithName) {
                return formatWithContact(str2);
            }
            return str2;
        }
        if (this.lname != null && !TextUtils.isEmpty(this.lname)) {
            String str4 = this.lname;
            if (this.showDetailsWithName) {
                return formatWithContact(str4);
            }
            return str4;
        } else if (this.businessPhone != null && !TextUtils.isEmpty(this.businessPhone)) {
            return this.businessPhone;
        } else {
            if (this.mobilePhone != null && !TextUtils.isEmpty(this.mobilePhone)) {
                return this.mobilePhone;
            }
            if (this.email != null && !TextUtils.isEmpty(this.email)) {
                return this.email;
            }
            String str5 = this.id;
            if (str5.contains("@_collaboration.org")) {
                str5 = this.id.replace("@_collaboration.org", "");
            }
            return str5;
        }
    }

    @Override // com.evrizo.engine.sdk.conference.Participant
    public final String getEmail() {
        return this.email;
    }

    @Override // com.evrizo.engine.sdk.conference.Participant
    public final String getFirstName() {
        return this.fname;
    }

    @Override // com.evrizo.engine.sdk.conference.Participant
    public final String getId() {
        return this.id;
    }

    @Override // com.evrizo.engine.sdk.conference.Participant
    public final String getLastName() {
        return this.lname;
    }

    @Override // com.evrizo.engine.sdk.conference.Participant
    public final String getMobilePhone() {
        return this.mobilePhone;
    }

    @Override // com.evrizo.engine.sdk.conference.Participant
    public final void setBusinessPhone(String str) {
        if (TextUtils.isEmpty(str)) {
            this.businessPhone = "";
        } else {
            this.businessPhone = str;
        }
    }

    @Override // com.evrizo.engine.sdk.conference.Participant
    public final void setEmail(String str) {
        if (TextUtils.isEmpty(str)) {
            this.email = "";
        } else {
            this.email = str;
        }
    }

    @Override // com.evrizo.engine.sdk.conference.Participant
    public final void setFirstName(String str) {
        if (TextUtils.isEmpty(str)) {
            this.fname = "";
        } else {
            this.fname = str;
        }
    }

    @Override // com.evrizo.engine.sdk.conference.Participant
    public final void setId(String str) {
        if (TextUtils.isEmpty(str)) {
            this.id = "";
        } else {
            this.id = str;
        }
    }

    @Override // com.evrizo.engine.sdk.conference.Participant
    public final void setLastName(String str) {
        if (TextUtils.isEmpty(str)) {
            this.lname = "";
        } else {
            this.lname = str;
        }
    }

    @Override // com.evrizo.engine.sdk.conference.Participant
    public final void setMobilePhone(String str) {
        if (TextUtils.isEmpty(str)) {
            this.mobilePhone = "";
        } else {
            this.mobilePhone = str;
        }
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        // The first name keeps a trailing space even without a last name, so "Ann" alone gives
        // "Ann_SPACE_".
        if (!TextUtils.isEmpty(this.fname)) {
            str = StringHelper.concat(new StringBuilder(), this.fname, " ");
        } else {
            str = "";
        }
        if (!TextUtils.isEmpty(this.lname)) {
            StringBuilder startBuilder = new StringBuilder(str);
            // Only the last name is trimmed; spaces around the first name stay and become
            // "_SPACE_".
            startBuilder.append(this.lname.trim());
            str2 = startBuilder.toString();
        } else {
            str2 = str;
        }
        if (this.showDetailsWithName) {
            str2 = formatWithContact(str2);
        }
        // Every space, including spaces in details added by formatWithContact, becomes the literal
        // "_SPACE_", so "Ann Lee" gives "Ann_SPACE_Lee".
        return str2.replace(" ", "_SPACE_");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Written as one array so that the Parcel constructor can read it back with readStringArray
        parcel.writeStringArray(new String[]{this.fname, this.lname, this.email, this.businessPhone, this.mobilePhone, this.id, this.company});
        // Stored as an int because the constructor reads it back with readInt.
        parcel.writeInt(!this.showDetailsWithName ? 0 : 1);
    }

    public Participant2(Parcel parcel) {
        String[] strArr;
        // The seven slots match the seven strings written by writeToParcel, so adding a field
        // means changing both places together.
        strArr = new String[7];
        parcel.readStringArray(strArr);
        this.fname = strArr[0];
        this.lname = strArr[1];
        this.email = strArr[2];
        this.businessPhone = strArr[3];
        this.mobilePhone = strArr[4];
        this.id = strArr[5];
        this.company = strArr[6];
        // Any non-zero value restores true, matching the 1 written for true.
        this.showDetailsWithName = parcel.readInt() != 0;
    }

    public final void setCompany(String str) {
        if (TextUtils.isEmpty(str)) {
            this.company = "";
        } else {
            this.company = str;
        }
    }

    /**
     * Only sets the flag; in this class nothing clears it except reading 0 from a Parcel.
     */
    public final void enableShowDetailsWithName() {
        this.showDetailsWithName = true;
    }

    public final boolean isShowDetailsWithName() {
        return this.showDetailsWithName;
    }

    /**
     * Picks the first non-empty of email, business phone and mobile phone to put in parentheses
     * after the name; with none set, the name is returned unchanged.
     */
    public final String formatWithContact(String str) {
        if (!TextUtils.isEmpty(this.email)) {
            return StringHelper.concat(new StringBuilder(str).append("("), this.email, ")");
        } else if (!TextUtils.isEmpty(this.businessPhone)) {
            return StringHelper.concat(new StringBuilder(str).append("("), this.businessPhone, ")");
        } else if (TextUtils.isEmpty(this.mobilePhone)) {
            return str;
        } else {
            return StringHelper.concat(new StringBuilder(str).append("("), this.mobilePhone, ")");
        }
    }

    /**
     * The order differs from formatWithContact: business phone, mobile phone, email, then company,
     * which may itself be empty.
     */
    public final String getPrimaryContact() {
        String str = this.company;
        if (!TextUtils.isEmpty(this.businessPhone)) {
            return this.businessPhone;
        }
        if (!TextUtils.isEmpty(this.mobilePhone)) {
            return this.mobilePhone;
        }
        if (!TextUtils.isEmpty(this.email)) {
            return this.email;
        }
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the id and getDisplayName, so two participants with equal data but a different
        // showDetailsWithName can be unequal; hashCode hashes the same two values to stay
        // consistent.
        return (obj instanceof Participant2) && this.id.equals(((Participant2) obj).id) && getDisplayName().equals(((Participant2) obj).getDisplayName());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, getDisplayName());
    }
}
