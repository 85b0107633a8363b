package com.evrizo.mobile.android;

/** Thrown when the user's configuration holds no role with the asked id. */
public class IllegalRoleIdException extends RuntimeException {
    public IllegalRoleIdException() {
        super();
    }
}
