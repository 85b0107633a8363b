package com.evrizo.mobile.android;

/** Thrown when the user's configuration holds no activity with the asked id. */
public class IllegalActivityIdException extends RuntimeException {
    public IllegalActivityIdException() {
        super();
    }
}
