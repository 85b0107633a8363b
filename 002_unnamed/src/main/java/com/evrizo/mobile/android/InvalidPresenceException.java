package com.evrizo.mobile.android;

/** The server's presence document could not be read. */
public class InvalidPresenceException extends Exception {
    public InvalidPresenceException(String message) {
        super(message);
    }
}
