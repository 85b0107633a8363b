/*
 * Contact fields of a meeting invitee, each with a getter and setter; getDisplayName alone is
 * read-only, so how it is built rests with the implementation.
 */
package com.evrizo.engine.sdk.conference;

/**
 * A person invited to a meeting.
 */
public interface Participant {
    String getId();

    void setId(String id);

    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    String getEmail();

    void setEmail(String email);

    String getBusinessPhone();

    void setBusinessPhone(String businessPhone);

    String getMobilePhone();

    void setMobilePhone(String mobilePhone);

    String getDisplayName();
}
