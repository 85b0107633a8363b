/*
 * Holds the status and message of an events-service error reply, which Gson fills by these JSON
 * names; the class exposes only getters.
 */
package com.evrizo.mobile.android.rx.services.events.model.error;

import com.google.gson.annotations.SerializedName;

/** The body of an events-service error reply. */
public class EventError {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    public String getStatus() { return status; }
    public String getMessage() { return message; }
}
