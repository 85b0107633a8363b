package com.evrizo.mobile.android.carddav;

/**
 * A failure while reading or writing the local address book.
 */
public class ContactsStorageException extends Exception {
    public ContactsStorageException(String message) {
        super(message);
    }

    public ContactsStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
