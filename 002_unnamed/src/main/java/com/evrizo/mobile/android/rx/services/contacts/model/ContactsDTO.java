package com.evrizo.mobile.android.rx.services.contacts.model;

import java.util.ArrayList;
import java.util.List;

/** A list of contacts as the back end returns it. */
public class ContactsDTO {
    private List<ContactDTO> contacts = new ArrayList<>();

    public List<ContactDTO> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactDTO> contacts) {
        this.contacts = contacts;
    }
}
